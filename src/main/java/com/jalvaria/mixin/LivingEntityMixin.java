/*
 * Reduces incoming damage on class_1309 when the class_1282 source matches the tag
 * class_8103.field_42248, scaling it by the entity's MAGIC_RESISTANCE attribute value. The float
 * amount argument of method_64397 is rewritten at HEAD, before the method body uses it, and damage
 * from other sources passes through unchanged.
 */
package com.jalvaria.mixin;

import com.jalvaria.ModEntityAttributes;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

        @ModifyVariable(method = "method_64397", at = @At("HEAD"), argsOnly = true, ordinal = 0)
        private float reduceMagicDamage(float amount, class_3218 world, class_1282 source) {
                class_1309 this_ = (class_1309)(Object)this;

            if (source.method_48789(class_8103.field_42248)) {
                //total resistance
                double totalMagicResistance = this_.method_45325(ModEntityAttributes.MAGIC_RESISTANCE);

                System.out.println("Total magic resistance: " + totalMagicResistance + ", Original damage: " + amount);

                // The fraction r/(r+25) stays below 1 for any finite positive r: r = 12 gives
                // about 0.324, so 10 damage becomes about 6.76, and r = 25 halves the damage.
                if (totalMagicResistance > 0){
                    //diminishing returns: resistance / (resistance + 25)
                    float resistancePercentage = (float)(totalMagicResistance / (totalMagicResistance + 25.0));

                    amount = amount * (1.0f - resistancePercentage);
                    System.out.println("Resistance percentage: " + (resistancePercentage * 100) + "%, Final damage: " + amount);

                }

            }

            return amount;
        }

}
