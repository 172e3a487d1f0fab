/*
 * Declares an item type that adds nothing to the base item behaviour.
 */
package com.jalvaria;

import net.minecraft.class_1792;

public class DimensionalRodItem extends class_1792 {
    public DimensionalRodItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
