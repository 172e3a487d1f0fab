package com.jalvaria;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Archmages Wand - the ultimate magical implement
 * Extremely long range and high damage
 * Extreme XP cost for maximum charge
 * Piercing ray that hits ALL entities in its path
 * 1.5x Mages Wand range, 1.5-1.75x damage, 1.75x XP at max charge
 */
public class ArchmagesWandItem extends WandItem {
    /**
     * Each value scales linearly with chargeProgress from MIN at 0 to MAX at 1.0. Full charge
     * gives 30 blocks, 12 damage and 14 XP drained in total.
     */
    private static final double ARCHMAGES_MIN_RANGE = 15.0; // 1.5x Mages Wand min range
    private static final double ARCHMAGES_MAX_RANGE = 30.0; // 1.5x Mages Wand max range
    private static final float ARCHMAGES_MIN_DAMAGE = 7.0F; // 1.75x Mages Wand min damage
    private static final float ARCHMAGES_MAX_DAMAGE = 12.0F; // 1.5x Mages Wand max damage
    private static final int ARCHMAGES_MIN_XP_COST = 1; // Same as Mages Wand min
    private static final int ARCHMAGES_MAX_XP_COST = 14; // 1.75x Mages Wand max (expensive but powerful)
    
    public ArchmagesWandItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    protected double getRange(float chargeProgress) {
        return ARCHMAGES_MIN_RANGE + (ARCHMAGES_MAX_RANGE - ARCHMAGES_MIN_RANGE) * chargeProgress;
    }
    
    @Override
    protected float getDamage(float chargeProgress) {
        return ARCHMAGES_MIN_DAMAGE + (ARCHMAGES_MAX_DAMAGE - ARCHMAGES_MIN_DAMAGE) * chargeProgress;
    }
    
    @Override
    protected int getXpCost(float chargeProgress) {
        // The cast truncates, so cost rises in whole steps. Charge 0.5 gives 1 + (int)6.5 = 7, and
        // 1.0 gives 14. WandItem drains the per-tick difference, so a full charge totals 14.
        return ARCHMAGES_MIN_XP_COST + (int)((ARCHMAGES_MAX_XP_COST - ARCHMAGES_MIN_XP_COST) * chargeProgress);
    }
    
    @Override
    protected int getMinXpCost() {
        return ARCHMAGES_MIN_XP_COST;
    }
    
    @Override
    protected class_2394 getParticleType() {
        return class_2398.field_38002;
    }
    
    @Override
    public int method_24792() {
        // Kept equal to ARCHMAGES_MAX_RANGE, 30 blocks.
        return 30; // Range reported to the ranged weapon base
    }
    
    @Override
    protected void fireLineMagic(class_3218 world, class_1657 player, float chargeProgress) {
        // Unlike WandItem, there is no block raycast. The ray always runs the full range from the
        // eye, through walls, and every entity on it takes damage.
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0F);
        
        double range = getRange(chargeProgress);
        float damage = getDamage(chargeProgress);
        
        // Calculate wand position
        class_243 wandPos = getWandPosition(player);
        
        // Calculate end position for the ray
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(range));
        
        // Find ALL entities in the line (piercing ray - doesn't stop at blocks or entities!)
        List<class_1309> hitEntities = raycastAllEntities(world, player, eyePos, endPos);
        
        // Recalculate particle direction from wand position to the end position
        class_243 particleDirection = endPos.method_1020(wandPos).method_1029();
        // The beam is drawn from the wand position, which is offset from the eye. Its drawn length
        // therefore differs slightly from range, while the hit test uses the eye line.
        double particleDistance = wandPos.method_1022(endPos);
        
        // Visual: Spawn beam particles from wand position to end point
        spawnLineParticles(world, wandPos, particleDirection, particleDistance);
        
        // Damage ALL entities the ray passed through (piercing damage)
        for (class_1309 entity : hitEntities) {
            // Every listed entity takes the same damage, and a fresh damage source is built for
            // each one.
            entity.method_64397(world, ModDamageTypes.createMagicDamageSource(world, player), damage);
        }
    }
    
    /**
     * Archmages specific raycast that doesn't stop at block collision
     * The ray is "cast in the air" and hits all entities in its path
     */
    private List<class_1309> raycastAllEntities(class_3218 world, class_1657 player, class_243 start, class_243 end) {
        // Returns an empty list, never null, when nothing crosses the segment. The list is not
        // sorted by distance.
        List<class_1309> hitEntities = new ArrayList<>();
        
        // Create bounding box along the ray's path
        class_238 searchBox = new class_238(start, end).method_1014(1.0);
        
        // Find all living entities in the search area
        List<class_1309> entities = world.method_8390(
            class_1309.class,
            searchBox,
            entity -> entity != player && !entity.method_7325() && entity.method_5805()
        );
        
        // Check each entity for intersection with the ray line
        for (class_1309 entity : entities) {
            // Each hitbox is grown by 0.3 per side before the segment test, so near misses still
            // count.
            class_238 entityBox = entity.method_5829().method_1014(0.3);
            Optional<class_243> hit = entityBox.method_992(start, end);
            
            if (hit.isPresent()) {
                // Entity intersects with the ray - add to hit list
                hitEntities.add(entity);
            }
        }
        
        return hitEntities;
    }
    
    /**
     * Spawns particles along a line from start to end position
     * Continuous beam system for archmages - fills entire distance
     */
    private void spawnLineParticles(class_3218 world, class_243 origin, class_243 direction, double distance) {
        // Create a continuous beam with particles at regular intervals
        int particleCount = (int)(distance * PARTICLES_PER_BLOCK); // 4 particles per block for smooth flow
        
        for (int i = 0; i < particleCount; i++) {
            // Spacing is distance / particleCount, just under 0.25 blocks. A beam shorter than
            // 0.25 blocks spawns no particles.
            double currentDistance = (i / (double)particleCount) * distance;
            class_243 particlePos = origin.method_1019(direction.method_1021(currentDistance));
            
            // Spawn 1 particle at this position - smooth flow wave
            double speed = 0.02;
            world.method_65096(
                getParticleType(),
                particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                1, // Single particle for smooth flow
                direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed,
                speed
            );
        }
    }
}
