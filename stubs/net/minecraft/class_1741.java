package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's ArmorMaterial. The component it gives a piece holds none of vanilla's
 * armour, toughness or knockback modifiers: the stand-in has none of those attributes.
 */
public class class_1741 {
    public class_9285 method_63993(class_8051 type) {
        return new class_9285(List.of());
    }
}
