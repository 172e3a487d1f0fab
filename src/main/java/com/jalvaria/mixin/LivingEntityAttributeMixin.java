/*
 * Registers ModEntityAttributes.MAGIC_RESISTANCE on the class_5132.class_5133 builder that the
 * static method_26827 of class_1309 returns. The injection runs at RETURN, so the attribute is
 * added to the finished builder, where the armor modifiers and the damage reduction in
 * LivingEntityMixin can find it.
 */
package com.jalvaria.mixin;

import com.jalvaria.ModEntityAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityAttributeMixin {

    @Inject(
            method = "method_26827",
            at = @At("RETURN")
    )

    private static void addMagicResistanceAttribute(CallbackInfoReturnable<class_5132.class_5133> info){
        info.getReturnValue().method_26867(ModEntityAttributes.MAGIC_RESISTANCE);
    }
}
