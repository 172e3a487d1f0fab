package net.minecraft;

/** Stand-in for Minecraft's AttributeModifierSlot: the equipment slot a modifier counts in. */
public record class_9274(class_1304 slot) {
    public static class_9274 method_59524(class_1304 slot) {
        return new class_9274(slot);
    }
}
