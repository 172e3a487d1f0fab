/*
 * Registers one entity attribute in the mod's namespace through a static field, so registration
 * happens during class initialization.
 */
package com.jalvaria;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEntityAttributes {
    /**
     * Default 0.0, bounded to 0.0–30.0. It is registered as jalvaria:magic_resistance when
     * this class loads.
     */
    public static final class_6880<class_1320> MAGIC_RESISTANCE = register(
            new class_1329("attribute.name.jalvaria.magic_resistance", 0.0, 0.0, 30.0)
                    .method_26829(true));

    /**
     * The id is fixed to magic_resistance whatever attribute is passed, so it serves one
     * registration.
     */
    private static class_6880<class_1320> register(class_1320 attribute) {
        return 
          class_2378.method_47985(class_7923.field_41190, class_2960.method_60655(Jalvaria.MOD_ID, "magic_resistance"), attribute);
    }

    /**
     * Empty: a call only makes the class load, which runs the static registration above.
     */
    public static void initialize() {}
}
