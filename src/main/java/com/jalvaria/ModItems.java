/*
 * Builds and registers the mod's four items as static fields, so each is registered when this
 * class first loads, each made by its own factory from its own settings object. initialize then
 * hooks two creative item group events, placing the three wands in one group and the rod in
 * another.
 */
package com.jalvaria;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    /**
     * Must stay equal to Jalvaria.MOD_ID, or item ids and the other ids use different
     * namespaces.
     */
    public static final String MOD_ID = "jalvaria";

    /**
     * Field initializers run top to bottom on class load, so items register as wand, mages wand,
     * archmages wand, then rod.
     */
    public static final class_1792 WAND = register(
            "wand",
            WandItem::new,
            new class_1792.class_1793().method_7889(1)
    );

    public static final class_1792 MAGES_WAND = register(
            "mages_wand",
            MagesWandItem::new,
            new class_1792.class_1793().method_7894(class_1814.field_8907).method_7889(1)
    );

    public static final class_1792 ARCHMAGES_WAND = register(
            "archmages_wand",
            ArchmagesWandItem::new,
            new class_1792.class_1793().method_24359().method_7894(class_1814.field_8904).method_7889(1)
    );

    public static final class_1792 DIMENSIONAL_ROD = register(
            "dimensional_rod",
            DimensionalRodItem::new,
            new class_1792.class_1793().method_24359().method_7894(class_1814.field_8903)
    );

    /**
     * The settings get the item key before the factory runs, so the item is built already knowing
     * its id; the same key then registers it. Example: name "wand" gives the id jalvaria:wand.
     */
    public static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        // Create the item key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, name));

        // Create the item instance.
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

        // Register the item.
        class_2378.method_39197(class_7923.field_41178, itemKey, item);

        return item;
    }

    /**
     * Calling this also makes the class load if it has not, so the items above are registered
     * before the listeners are added.
     */
    public static void initialize() {
        // Combat category
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((itemGroup) -> {
            // The call order here sets the wands' order within the group.
            itemGroup.method_45421(WAND);
            itemGroup.method_45421(MAGES_WAND);
            itemGroup.method_45421(ARCHMAGES_WAND);
        });
        
        // Tools & Utilities category
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((itemGroup) -> {
            itemGroup.method_45421(DIMENSIONAL_ROD);
        });
    }
}
