package net.minecraft;

/** Stand-in for Minecraft's ClampedEntityAttribute: an attribute whose values stay within min and max. */
public class class_1329 extends class_1320 {
    public final double min;
    public final double max;

    public class_1329(String translationKey, double fallback, double min, double max) {
        super(translationKey, fallback);
        this.min = min;
        this.max = max;
    }

    @Override
    public double clamp(double value) {
        return Math.max(min, Math.min(max, value));
    }
}
