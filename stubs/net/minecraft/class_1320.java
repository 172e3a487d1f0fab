package net.minecraft;

/** Stand-in for Minecraft's EntityAttribute: a translation key, a default value and whether clients track it. */
public class class_1320 {
    public final String translationKey;
    public final double fallback;
    public boolean tracked;

    protected class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public class_1320 method_26829(boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    /** The value as this attribute allows it. */
    public double clamp(double value) {
        return value;
    }
}
