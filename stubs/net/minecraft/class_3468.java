package net.minecraft;

/** Stand-in for Minecraft's Stats: the times each item was used. */
public class class_3468 {
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
}
