package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the two the wands play. */
public class class_3417 {
    public static final class_3414 field_14627 = new class_3414();
    public static final class_3414 field_14858 = new class_3414();
}
