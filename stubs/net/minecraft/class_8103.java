package net.minecraft;

/** Stand-in for Minecraft's DamageTypeTags: witch_resistant_to, the tag that holds the magic type. */
public class class_8103 {
    public static final class_6862<class_8110> field_42248 =
            new class_6862<>(class_7924.field_42534, class_2960.method_60656("witch_resistant_to"));
}
