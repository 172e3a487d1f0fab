/*
 * Adds a magic-resistance attribute modifier to the value returned by method_63993 of class_1741
 * for the given slot. After the original method returns, getMagicResistanceForMaterial looks up a
 * whole-number amount by matching this instance against three class_1740 constants and the slot.
 * When that amount is positive, a class_1322 modifier for ModEntityAttributes.MAGIC_RESISTANCE is
 * added through method_57484, and the component that call returns becomes the result. Combinations
 * worth zero leave the original result as it was.
 */
package com.jalvaria.mixin;

import com.jalvaria.ModEntityAttributes;

import net.minecraft.class_1322;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_8051;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1741.class)
public class ArmorMaterialMixin {

        @Inject(method = "method_63993", at = @At("RETURN"), cancellable = true)
        private void addMagicResistance(class_8051 slot, CallbackInfoReturnable<class_9285> info) {
            // The "this" here refers to the ArmorMaterial instance that called this method.
            class_1741 armorMaterial = (class_1741) (Object) this;
            // Materials are matched by reference, so only those exact class_1740 constants get a
            // nonzero value.
            int baseMagicResistance = getMagicResistanceForMaterial(armorMaterial, slot);

            if (baseMagicResistance > 0) {
                class_9285 originalModifiers = info.getReturnValue();

                // The identifier path ends with slot.method_48400(), so it changes with the slot;
                // the amount is the table value, for example 5 for field_7895 with field_41935.
                class_1322 magicResistModifier = new class_1322(
                        class_2960.method_60656("armor.magic_resistance." + slot.method_48400()),
                        baseMagicResistance,
                        class_1322.class_1323.field_6328
                );

                // Create a new AttributeModifiersComponent that includes our new modifier
                class_9285 newModifiers = originalModifiers.method_57484(
                        ModEntityAttributes.MAGIC_RESISTANCE,
                        magicResistModifier,
                        class_9274.method_59524(slot.method_48399())
                );
                // Replacing the return value needs cancellable = true on the injection, because
                // Mixin refuses setReturnValue on a non-cancellable callback.
                info.setReturnValue(newModifiers);
            }

        }

    @Unique
    private String getMaterialName(class_1741 material) {
        if (material == class_1740.field_7895) return "GOLD";
        if (material == class_1740.field_61364) return "COPPER";
        if (material == class_1740.field_21977) return "NETHERITE";
        return "UNKNOWN";
    }

        /**
         * Per-slot table: field_7895 totals 12 across its four slots, field_61364 totals 8 and
         * field_21977 totals 4; any other material or slot yields 0, which skips the modifier.
         */
        @Unique
        private int getMagicResistanceForMaterial(class_1741 material, class_8051 slot) {
                if (material == class_1740.field_7895) {
                        return switch(slot) {
                            case field_41934 -> 2; case field_41935 -> 5; case field_41936 -> 4; case field_41937 -> 1; default -> 0;
                        };
                }
                if (material == class_1740.field_61364) {
                        return switch(slot) {
                            case field_41934 -> 1; case field_41935 -> 3; case field_41936 -> 3; case field_41937 -> 1; default -> 0;
                        };
                }
                if (material == class_1740.field_21977) {
                        return switch(slot) {
                            case field_41934 -> 1; case field_41935 -> 1; case field_41936 -> 1; case field_41937 -> 1; default -> 0;
                        };
                }
                return 0;
        }



}
