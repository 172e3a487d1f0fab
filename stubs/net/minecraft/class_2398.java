package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes: the three the wands draw with. */
public class class_2398 {
    public static final class_2394 field_11207 = new class_2394() {};
    public static final class_2394 field_11249 = new class_2394() {};
    public static final class_2394 field_38002 = new class_2394() {};
}
