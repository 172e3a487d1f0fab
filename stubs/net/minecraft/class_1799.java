package net.minecraft;

/** Stand-in for Minecraft's ItemStack: one item. */
public class class_1799 {
    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 getItem() {
        return item;
    }
}
