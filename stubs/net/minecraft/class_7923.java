package net.minecraft;

/** Stand-in for Minecraft's Registries: the static registries the mod registers into. */
public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1320> field_41190 = new class_2378<>();
}
