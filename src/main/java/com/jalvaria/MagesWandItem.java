package com.jalvaria;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3959;

import org.jetbrains.annotations.Nullable;

/**
 * Mages Wand - an upgraded version of the magic wand
 * Longer range, higher damage
 * Beam passes through all entities and stops at blocks
 */
public class MagesWandItem extends WandItem {
    /**
     * Linear from MIN at chargeProgress 0 to MAX at 1.0. Full charge gives 20 blocks, 8 damage and
     * 8 XP drained in total.
     */
    private static final double MAGES_MIN_RANGE = 10.0; // 2x wand min range
    private static final double MAGES_MAX_RANGE = 20.0; // 2x wand max range
    private static final float MAGES_MIN_DAMAGE = 4.0F; // 2x wand min damage
    private static final float MAGES_MAX_DAMAGE = 8.0F; // 1.6x wand max damage
    private static final int MAGES_MIN_XP_COST = 1; // Minimum XP cost (same as wand)
    private static final int MAGES_MAX_XP_COST = 8; // Caps at 8 levels (more than wand's 3)
    
    public MagesWandItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    protected double getRange(float chargeProgress) {
        return MAGES_MIN_RANGE + (MAGES_MAX_RANGE - MAGES_MIN_RANGE) * chargeProgress;
    }
    
    @Override
    protected float getDamage(float chargeProgress) {
        return MAGES_MIN_DAMAGE + (MAGES_MAX_DAMAGE - MAGES_MIN_DAMAGE) * chargeProgress;
    }
    
    @Override
    protected int getXpCost(float chargeProgress) {
        // Truncation makes the cost step: 0.5 gives 1 + (int)3.5 = 4, and 1.0 gives 8. The
        // per-tick drain in WandItem adds up to this value.
        return MAGES_MIN_XP_COST + (int)((MAGES_MAX_XP_COST - MAGES_MIN_XP_COST) * chargeProgress);
    }
    
    @Override
    protected int getMinXpCost() {
        return MAGES_MIN_XP_COST;
    }
    
    @Override
    protected class_2394 getParticleType() {
        return class_2398.field_11249;
    }
    
    @Override
    public int method_24792() {
        // Kept equal to MAGES_MAX_RANGE, 20 blocks.
        return 20; // Range reported to the ranged weapon base
    }
    
    @Override
    protected void fireLineMagic(class_3218 world, class_1657 player, float chargeProgress) {
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0F);
        
        double range = getRange(chargeProgress);
        float damage = getDamage(chargeProgress);
        
        // Calculate wand position
        class_243 wandPos = getWandPosition(player);
        
        // Raycast to find block hits
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(range));
        // The block raycast runs from the eye. Only blocks end the beam, so walls shield entities
        // behind them, but entities do not shield each other.
        class_239 blockHit = world.method_17742(new class_3959(
            eyePos, endPos, 
            class_3959.class_3960.field_17558, 
            class_3959.class_242.field_1348, 
            player
        ));
        
        // Update end position if we hit a block
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            // Entities are then searched only up to the block hit point.
            endPos = blockHit.method_17784();
        }
        
        // Find ALL entities in the line (beam passes through all entities, stops at blocks)
        List<class_1309> hitEntities = raycastAllEntities(world, player, eyePos, endPos);
        
        // Recalculate particle direction from wand position to the end position
        class_243 particleDirection = endPos.method_1020(wandPos).method_1029();
        // Measured from the wand position, not the eye, so the drawn beam and the hit test follow
        // slightly different lines.
        double particleDistance = wandPos.method_1022(endPos);
        
        // Visual: Spawn beam particles from wand position to end point
        spawnLineParticles(world, wandPos, particleDirection, particleDistance);
        
        // Damage ALL entities the beam passed through
        for (class_1309 entity : hitEntities) {
            // Every entity in the list takes the same damage, with a fresh damage source for each.
            entity.method_64397(world, ModDamageTypes.createMagicDamageSource(world, player), damage);
        }
    }
    
    /**
     * Mages wand specific: finds ALL entities along the line, not just the first one
     */
    @Nullable
    private List<class_1309> raycastAllEntities(class_3218 world, class_1657 player, class_243 start, class_243 end) {
        // Never returns null, only an empty list when nothing crosses the segment. Order is
        // whatever method_8390 returns, not distance.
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
            // Hitboxes are grown by 0.3 per side, the same easier targeting as WandItem.
            class_238 entityBox = entity.method_5829().method_1014(0.3);
            Optional<class_243> hit = entityBox.method_992(start, end);
            
            if (hit.isPresent()) {
                // Entity intersects with the beam line - add to hit list
                hitEntities.add(entity);
            }
        }
        
        return hitEntities;
    }
    
    /**
     * Spawns particles along a line from start to end position
     */
    private void spawnLineParticles(class_3218 world, class_243 origin, class_243 direction, double distance) {
        // Create a continuous beam with particles at regular intervals
        int particleCount = (int)(distance * PARTICLES_PER_BLOCK); // 4 particles per block for smooth flow
        
        for (int i = 0; i < particleCount; i++) {
            // Spacing is just under 0.25 blocks. A 20-block beam gives 80 particles, placed from 0
            // to 19.75.
            double currentDistance = (i / (double)particleCount) * distance;
            class_243 particlePos = origin.method_1019(direction.method_1021(currentDistance));
            
            // Spawn 1 particle at this position - smooth flow wave
            double speed = 0.02;
            world.method_65096(
                getParticleType(),
                particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                1, // Single particle for smooth flow
                direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed,
                0.0 // No spread for smooth line
            );
        }
    }
}
