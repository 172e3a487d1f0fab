package net.minecraft;

/** Stand-in for Minecraft's EquipmentSlot: the slots armour is worn in. */
public enum class_1304 {
    HEAD, CHEST, LEGS, FEET, BODY
}
