/*
 * Checks what the mod's entrypoints leave behind after Launcher.load: the registered attribute,
 * the four items with their classes and settings, and the contents and order of two creative tabs.
 * It also checks the order in which the entrypoints ran. Launcher.RAN is static and shared by
 * every test class in the JVM, so checks on it read only its first two entries or test membership.
 */
package com.jalvaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1329;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @BeforeAll
    static void load() {
        // load does nothing once RAN holds an entry, so the entrypoints' tab listeners are
        // registered once and buildTab lists each item once.
        Launcher.load();
    }

    private static class_1792 item(String name) {
        // Looks up the item registered under the id built from "jalvaria" and the given name.
        return class_7923.field_41178.get(class_2960.method_60655("jalvaria", name));
    }

    private static List<Object> settings(class_1792 item) {
        // Bundles stack size, rarity and the fireproof flag, so one equality check covers all
        // three for each item.
        return List.of(item.settings.maxCount, item.settings.rarity, item.settings.fireproof);
    }

    @Test
    void mainEntrypointRegistersTheAttributeAndTheItemsInTheirTabs() {
        class_1329 attribute = (class_1329) class_7923.field_41190.get(class_2960.method_60655("jalvaria", "magic_resistance"));
        // assertSame demands the very object ModEntityAttributes holds, not an equal one.
        assertSame(ModEntityAttributes.MAGIC_RESISTANCE.value(), attribute);
        assertEquals(List.of("attribute.name.jalvaria.magic_resistance", 0.0, 0.0, 30.0, true),
                List.of(attribute.translationKey, attribute.fallback, attribute.min, attribute.max, attribute.tracked));

        assertInstanceOf(WandItem.class, item("wand"));
        assertInstanceOf(MagesWandItem.class, item("mages_wand"));
        assertInstanceOf(ArchmagesWandItem.class, item("archmages_wand"));
        assertInstanceOf(DimensionalRodItem.class, item("dimensional_rod"));
        assertEquals(List.of(1, class_1814.field_8906, false), settings(item("wand")));
        assertEquals(List.of(1, class_1814.field_8907, false), settings(item("mages_wand")));
        assertEquals(List.of(1, class_1814.field_8904, true), settings(item("archmages_wand")));
        assertEquals(List.of(64, class_1814.field_8903, true), settings(item("dimensional_rod")));

        // buildTab fires the tab's listeners on fresh entries on each call, so the list shows
        // registration order, unaffected by earlier calls.
        assertEquals(List.of(item("wand"), item("mages_wand"), item("archmages_wand")),
                Launcher.buildTab(class_7706.field_40202));
        assertEquals(List.of(item("dimensional_rod")), Launcher.buildTab(class_7706.field_41060));
    }

    @Test
    void clientEntrypointRunsAfterTheMainOne() {
        // Indexes 0 and 1 are fixed by load running main before client on the first load in the
        // JVM.
        assertEquals(List.of("main: com.jalvaria.Jalvaria", "client: com.jalvaria.client.JalvariaClient"),
                Launcher.RAN.subList(0, 2));
    }

    @Test
    void datagenEntrypointCreatesOnePack() {
        // datagen builds a new generator on each call, so this counts only this call's packs. RAN
        // gains another fabric-datagen line every time, hence contains rather than an index.
        assertEquals(1, Launcher.datagen().packs.size());
        assertTrue(Launcher.RAN.contains("fabric-datagen: com.jalvaria.client.JalvariaDataGenerator"));
    }
}
