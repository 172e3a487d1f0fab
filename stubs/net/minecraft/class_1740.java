package net.minecraft;

/** Stand-in for Minecraft's ArmorMaterials: gold, copper and netherite. */
public class class_1740 {
    public static final class_1741 field_7895 = new class_1741();
    public static final class_1741 field_61364 = new class_1741();
    public static final class_1741 field_21977 = new class_1741();
}
