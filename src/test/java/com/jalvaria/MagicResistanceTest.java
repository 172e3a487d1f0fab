/*
 * Checks the mod's magic resistance attribute from start to finish: its zero base on plain and
 * player entities, the per-slot modifiers three armour materials carry, their sum on a fully
 * dressed entity, and how much of a 10-point hit lands. dressedIn equips one piece of a material
 * in each of the four ARMOUR slots. healthAfter deals 10 damage and reads health back, so results
 * are compared against the 20 starting health of the class_1309 stub.
 */
package com.jalvaria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MagicResistanceTest {
    /**
     * The bonus lists below follow this order, so index i of a per-slot list belongs to
     * ARMOUR.get(i).
     */
    private static final List<class_8051> ARMOUR = List.of(class_8051.field_41934, class_8051.field_41935,
            class_8051.field_41936, class_8051.field_41937);

    /**
     * This is an instance field, so under JUnit's default per-method lifecycle each test gets its
     * own world.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void load() {
        // Launcher.load runs the mod's main and client entrypoints once per JVM run, before any
        // test here.
        Launcher.load();
    }

    private class_1309 dressedIn(class_1741 material) {
        class_1309 entity = new class_1309(world);
        for (class_8051 type : ARMOUR) {
            class_1792 piece = new class_1792(new class_1792.class_1793().armor(material, type));
            // method_5673 stores the stack under the slot from type.method_48399(). method_45325
            // only counts a modifier whose slot matches that key, so a piece adds only in the slot
            // its type gives.
            entity.method_5673(type.method_48399(), new class_1799(piece));
        }
        return entity;
    }

    private float healthAfter(class_1309 entity, class_1282 source) {
        // The class_1309 stub subtracts the full amount and floors at 0, so an unreduced 10-point
        // hit leaves 10.
        entity.method_64397(world, source, 10.0F);
        return entity.method_6032();
    }

    private class_1282 generic() {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_46747(
                class_5321.method_29179(class_7924.field_42534, class_2960.method_60656("generic"))), null);
    }

    @Test
    void everyLivingEntityHasMagicResistanceAtZero() {
        assertEquals(0.0, new class_1309(world).method_45325(ModEntityAttributes.MAGIC_RESISTANCE));
        assertEquals(0.0, new class_1657(world).method_45325(ModEntityAttributes.MAGIC_RESISTANCE));
    }

    @Test
    void goldCopperAndNetheriteGiveMagicResistancePerSlot() {
        // The first material's bonuses sum to 12 (2+5+4+1), the total checked on the fully dressed
        // entity below.
        Map<class_1741, List<Integer>> bonuses = Map.of(class_1740.field_7895, List.of(2, 5, 4, 1),
                class_1740.field_61364, List.of(1, 3, 3, 1), class_1740.field_21977, List.of(1, 1, 1, 1));
        bonuses.forEach((material, perSlot) -> {
            for (int i = 0; i < ARMOUR.size(); i++) {
                class_8051 type = ARMOUR.get(i);
                // The expected id appends the type's method_48400 name to a fixed prefix. The
                // material's entries must equal this list exactly, amount and operation included.
                class_1322 modifier = new class_1322(
                        class_2960.method_60656("armor.magic_resistance." + type.method_48400()), perSlot.get(i),
                        class_1322.class_1323.field_6328);
                assertEquals(List.of(new class_9285.Entry(ModEntityAttributes.MAGIC_RESISTANCE, modifier,
                        class_9274.method_59524(type.method_48399()))), material.method_63993(type).entries());
            }
        });
        assertEquals(12.0, dressedIn(class_1740.field_7895).method_45325(ModEntityAttributes.MAGIC_RESISTANCE));
    }

    @Test
    void magicDamageIsReducedByResistance() {
        float health = healthAfter(dressedIn(class_1740.field_7895), ModDamageTypes.createMagicDamageSource(world, null));
        // The stub would take all 10 points, so this expects only 6.76 of them to land against 12
        // resistance.
        assertEquals(20.0 - 6.76, health, 0.01);
    }

    @Test
    void zeroBonusSlotUntaggedDamageAndNoResistanceChangeNothing() {
        // field_48838 is not one of the four ARMOUR types, and the first material gives it no
        // entries at all.
        assertEquals(List.of(), class_1740.field_7895.method_63993(class_8051.field_48838).entries());
        // A generic source still takes the full 10 through 12 resistance, and magic takes the full
        // 10 from an entity wearing nothing.
        assertEquals(10.0F, healthAfter(dressedIn(class_1740.field_7895), generic()));
        assertEquals(10.0F, healthAfter(new class_1309(world), ModDamageTypes.createMagicDamageSource(world, null)));
    }
}
