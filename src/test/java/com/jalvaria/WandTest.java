/*
 * Drives the mod's wands through the stub player's use cycle (a right-click, some use ticks, then
 * a release) and checks targets' health, field_7495, sounds, particles, cooldown and stat
 * afterwards. The tests pin how the wands differ: the basic wand hits only the first entity on the
 * beam, the mage's wand passes entities but stops at a block, and the archmage's passes both. They
 * also pin that a short hold, too little field_7495 or a blocking block fires nothing.
 */
package com.jalvaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The player stands at the origin looking along +z, with eyes at y 1.62. */
class WandTest {
    /**
     * These are instance fields, so each test starts with a fresh world and player, with no
     * targets, blocks, sounds or particles left from another test.
     */
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);

    @BeforeAll
    static void load() {
        Launcher.load();
    }

    private class_1309 targetAt(double z) {
        class_1309 target = new class_1309(world);
        // Only z is set, so the target sits on the beam line at x 0. Its stub box spans z-0.3 to
        // z+0.3 and y 0 to 1.8, which holds the eye height 1.62.
        target.z = z;
        world.entities.add(target);
        return target;
    }

    /** Right-clicks with the item, holds it for the ticks, and releases it. */
    private class_1269 use(class_1792 item, int ticks) {
        player.setStackInHand(class_1268.field_5808, new class_1799(item));
        class_1269 result = player.interactItem(class_1268.field_5808);
        for (int tick = 0; tick < ticks; tick++) {
            // Each stub tick calls the item's usage tick with the ticks left, then counts down
            // unless the item ended the use during that tick.
            player.method_6076();
        }
        // Release hands the item the remaining ticks. If a tick already ended the use, the stub
        // does nothing here.
        player.method_6075();
        return result;
    }

    /** Fires the item, fully charged, at targets 5, 8 and 14 blocks ahead, with a block at 12: their health. */
    private List<Float> fireAtTargetsAndWall(class_1792 item) {
        player.field_7495 = 20;
        world.addBlock(0, 1, 12);
        List<class_1309> targets = List.of(targetAt(5), targetAt(8), targetAt(14));
        use(item, 11);
        return targets.stream().map(class_1309::method_6032).toList();
    }

    @Test
    void wandDrainsWhileChargingAndHitsTheFirstEntityOnTheBeam() {
        player.field_7495 = 10;
        class_1309 first = targetAt(5);
        class_1309 behind = targetAt(8);
        assertEquals(class_1269.field_21466, use(ModItems.WAND, 11));

        // 10 minus 7 left means 3 were spent over ticks 0 to 10, at ticks 0, 5 and 10. This
        // matches the 2 spent by the 9-tick hold in the short-release test.
        assertEquals(7, player.field_7495);
        assertEquals(15.0F, first.method_6032());
        assertEquals(20.0F, behind.method_6032());
        assertEquals(List.of(class_3417.field_14627, class_3417.field_14627, class_3417.field_14627,
                class_3417.field_14627, class_3417.field_14858), world.sounds.stream().map(class_1937.Sound::sound).toList());
        // From the wand, 0.35 to the side, 0.4 ahead and 0.4 down, to where the beam meets the first target's box.
        assertEquals(16, world.particles.size());
        assertTrue(world.particles.stream().allMatch(particle -> particle.type() == class_2398.field_11207));
        // With the stub eye at y 1.62, the 0.4 drop gives 1.22. The beam ends at the first
        // target's box front, z 5 - 0.3 = 4.7.
        class_3218.Particle start = world.particles.get(0);
        assertEquals(-0.35, start.x(), 1.0E-9);
        assertEquals(1.22, start.y(), 1.0E-9);
        assertEquals(0.4, start.z(), 1.0E-9);
        // The wand leaves a cooldown entry of 0, and the item's stat counter reads one use.
        assertEquals(0, player.method_7357().cooldowns.get(ModItems.WAND));
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(ModItems.WAND)));
    }

    @Test
    void magesWandPassesThroughEntitiesAndStopsAtTheFirstBlock() {
        // Each of the targets at z 5 and z 8 takes 8 points. The block at z 12 stops the beam
        // before z 14, and 20 - 12 = 8 field_7495 is spent.
        assertEquals(List.of(12.0F, 12.0F, 20.0F), fireAtTargetsAndWall(ModItems.MAGES_WAND));
        assertEquals(12, player.field_7495);
    }

    @Test
    void archmagesWandPassesThroughBlocksAndEntities() {
        // All three targets take 12 points, through the block, and 14 field_7495 is spent, leaving
        // 6.
        assertEquals(List.of(8.0F, 8.0F, 8.0F), fireAtTargetsAndWall(ModItems.ARCHMAGES_WAND));
        assertEquals(6, player.field_7495);
    }

    @Test
    void shortReleaseOrTooLittleExperienceFiresNothing() {
        class_1309 target = targetAt(5);
        player.field_7495 = 10;
        use(ModItems.WAND, 9);
        // The 9-tick hold pays at ticks 0 and 5 only. The target's health is checked at the end,
        // which covers all three attempts.
        assertEquals(8, player.field_7495);

        player.field_7495 = 0;
        // With 0, the right-click itself gives field_5814, listed as fail in the stub, and use
        // then releases at once.
        assertEquals(class_1269.field_5814, use(ModItems.WAND, 0));

        // Tick 0 takes the last point and tick 5 can't be paid: use stops there, before the shot could fire.
        player.field_7495 = 1;
        use(ModItems.WAND, 11);
        assertEquals(0, player.field_7495);
        assertEquals(20.0F, target.method_6032());
        assertTrue(world.particles.isEmpty());
    }

    @Test
    void creativePlayerChargesWithoutExperience() {
        player.creative = true;
        class_1309 target = targetAt(5);
        assertEquals(class_1269.field_21466, use(ModItems.WAND, 11));
        // field_7495 stays 0, yet the 5-point hit still lands.
        assertEquals(0, player.field_7495);
        assertEquals(15.0F, target.method_6032());
    }

    @Test
    void blockInTheWayShieldsTheTarget() {
        player.field_7495 = 10;
        world.addBlock(0, 1, 3);
        class_1309 target = targetAt(5);
        use(ModItems.WAND, 11);
        assertEquals(20.0F, target.method_6032());
        // Every particle stays short of the block at z 3, so the beam stopped there.
        assertTrue(world.particles.stream().allMatch(particle -> particle.z() < 3));
    }
}
