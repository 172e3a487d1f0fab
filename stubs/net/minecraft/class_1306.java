package net.minecraft;

/** Stand-in for Minecraft's Arm. */
public enum class_1306 {
    field_6182, field_6183
}
