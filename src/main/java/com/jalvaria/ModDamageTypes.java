package com.jalvaria;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

/**
 * WAND_MAGIC is the key jalvaria:wand_magic in registry field_42534.
 */
public class ModDamageTypes {
    // Damage type resource key
    public static final class_5321<class_8110> WAND_MAGIC = 
        class_5321.method_29179(class_7924.field_42534, 
            class_2960.method_60655(Jalvaria.MOD_ID, "wand_magic"));
    
    // Helper method to create a new damage source
    public static class_1282 createMagicDamageSource(class_1937 world, @Nullable class_1297 attacker) {
        // Looks up the field_42349 entry in the world's registry, so a world is required. The
        // attacker may be null. Each call builds a new source.
        return new class_1282(
            world.method_30349()
                .method_30530(class_7924.field_42534)
                .method_46747(class_8111.field_42349),
            attacker
        );
    }
}
