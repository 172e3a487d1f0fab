package com.jalvaria;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

/**
 * Magic Wand - a ranged magic staff with charge-up and line-of-sight targeting
 * Hold right-click to charge (increases XP cost, range, and damage)
 * Gradual charge leveling with sound effects
 */
public class WandItem extends class_1811 {
    /**
     * A cooldown of 0 ticks is set on every release, so firing again is not delayed.
     */
    private static final int COOLDOWN_TICKS = 0;
    /**
     * Use never ends on its own; charging stops only on release or when XP runs out.
     */
    private static final int USE_TIME = 72000; // Effectively infinite
    /**
     * Releases before 10 ticks fire nothing. getChargeProgress reaches 1.0 at the same 10 ticks,
     * so every shot that fires uses full charge.
     */
    private static final int MIN_USE_TICKS = 10; // 0.5 seconds
    private static final int TICKS_PER_SECOND = 20;
    
    // Configuration constants - non-private so subclasses can access
    protected static final double MIN_RANGE = 5.0;
    protected static final double MAX_RANGE = 10.0;
    protected static final float MIN_DAMAGE = 2.0F;
    protected static final float MAX_DAMAGE = 5.0F;
    protected static final int MIN_XP_COST = 1;
    protected static final int MAX_XP_COST = 3;
    /**
     * A 10-block beam gets 40 particles.
     */
    protected static final int PARTICLES_PER_BLOCK = 4; // Particle density for line visualization
    
    public WandItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_5998(hand);
        
        // Outside creative, a player whose field_7495 is below getMinXpCost cannot start charging.
        // Creative skips every XP check.
        if (!user.method_56992() && user.field_7495 < getMinXpCost()) {
            return class_1269.field_5814;
        }
        
        user.method_6019(hand);
        return class_1269.field_21466;
    }
    
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return;
        }
        
        // USE_TIME is fixed, so usedTicks counts up from 0 as remainingUseTicks falls from 72000.
        int usedTicks = this.method_7881(stack, user) - remainingUseTicks;
        
        // Only charge on server side
        if (!world.method_8608() && world instanceof class_3218) {
            // XP drain and sound run only on the server world. The charging sound plays on ticks
            // 2, 4, 6 and 8 with pitch 1.3 down to 0.7. It stops at tick 10, where charge is 1.0.
            float currentCharge = getChargeProgress(usedTicks);
            float previousCharge = usedTicks > 0 ? getChargeProgress(usedTicks - 1) : 0.0F;
            
            // Calculate XP cost increase per tick
            int currentXpCost = getXpCost(currentCharge);
            // Each tick charges only the rise in getXpCost, so after n ticks the total drained
            // equals getXpCost(charge at n). For the base wand, tick 0 takes 1, tick 5 takes 1 and
            // tick 10 takes 1, a total of 3. After the cap, ticks cost nothing.
            int previousXpCost = usedTicks > 0 ? getXpCost(previousCharge) : 0;
            int xpThisTick = currentXpCost - previousXpCost;
            
            // Check XP cost (unless in creative mode)
            if (!player.method_56992() && xpThisTick > 0) {
                // If the player can't pay this tick, use is ended via method_6075 and nothing is
                // drained or played this tick.
                if (player.field_7495 < xpThisTick) {
                    player.method_6075();
                    return;
                }
                
                // Drain XP gradually
                player.method_7255(-xpThisTick);
            }
            
            // Play subtle charging sound every 2 ticks at low volume
            if (usedTicks % 2 == 0 && usedTicks > 0) {
                // Only play if we haven't hit max charge yet
                if (currentCharge < 1.0F) {
                    // Subtle charging sound, pitch drops as charge rises
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                        class_3417.field_14627, class_3419.field_15248, 0.1F, 1.5F - currentCharge);
                }
            }
        }
    }
    
    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Non-player users never fire.
        if (!(user instanceof class_1657 playerEntity)) {
            return false;
        }
        
        int usedTicks = this.method_7881(stack, user) - remainingUseTicks;
        
        // A short release fires nothing. XP already drained while charging is not refunded here.
        if (usedTicks < MIN_USE_TICKS) {
            return false;
        }
        
        // Calculate final charge level
        float chargeProgress = getChargeProgress(usedTicks);
        
        // Fire magic along line of sight (raycast) - server only for damage
        if (world instanceof class_3218 serverWorld) {
            // Damage, sound, cooldown and stats run only on a server world. On the client this
            // method still returns true.
            fireLineMagic(serverWorld, playerEntity, chargeProgress);
            
            // Play cast sound; pitch rises with charge level
            world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(),
                class_3417.field_14858, class_3419.field_15248, 0.3F, 0.8F + (chargeProgress * 0.4F));
            
            // Apply cooldown
            playerEntity.method_7357().method_62835(stack, COOLDOWN_TICKS);
            
            // Track stat
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
        }
        
        return true;
    }
    
    /**
     * Calculate charge progress (0.0 to 1.0) based on ticks held
     */
    protected static float getChargeProgress(int useTicks) {
        // Max charge at 0.5 seconds (10 ticks)
        float progress = useTicks / 10.0F;
        
        // Cap at 1.0
        if (progress > 1.0F) {
            // Saturates at 1.0 from tick 10 on. For example, 3 ticks give 0.3.
            progress = 1.0F;
        }
        
        return progress;
    }
    
    /**
     * Calculate XP cost based on charge level - gradual increase
     */
    protected int getXpCost(float chargeProgress) {
        // Linear increase from MIN to MAX
        return MIN_XP_COST + (int)((MAX_XP_COST - MIN_XP_COST) * chargeProgress);
    }
    
    /**
     * Get minimum XP required to use the wand
     */
    protected int getMinXpCost() {
        // Must equal getXpCost(0): the start check in method_7836 uses it, and tick 0 drains
        // exactly that much.
        return MIN_XP_COST;
    }
    
    /**
     * Calculate range based on charge level
     */
    protected double getRange(float chargeProgress) {
        // Full charge gives 10 blocks, and 0.5 gives 7.5.
        return MIN_RANGE + (MAX_RANGE - MIN_RANGE) * chargeProgress;
    }
    
    /**
     * Calculate damage based on charge level
     */
    protected float getDamage(float chargeProgress) {
        // 0.5 gives 3.5 damage, and 1.0 gives 5.
        return MIN_DAMAGE + (MAX_DAMAGE - MIN_DAMAGE) * chargeProgress;
    }
    
    /**
     * Get particle type for this wand
     * Can be overridden by subclasses for different particle effects
     */
    protected class_2394 getParticleType() {
        return class_2398.field_11207;
    }
    
    /**
     * Calculate wand position in front of and below the player's face
     * Hand particle emission point
     */
    protected class_243 getWandPosition(class_1657 player) {
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0F);
        
        // Calculate right vector (perpendicular to look direction)
        class_243 rightVec = lookVec.method_1036(new class_243(0, 1, 0)).method_1029();
        
        // Determine which hand holds the wand
        class_1268 activeHand = player.method_6058();
        boolean isMainHand = (activeHand == class_1268.field_5808);
        boolean isRightHanded = (player.method_6068() == class_1306.field_6183);
        
        // Calculate which side the wand is on (right hand when main hand is right, etc.)
        boolean wandInRightHand = (isMainHand && isRightHanded) || (!isMainHand && !isRightHanded);
        // The wand is in the right hand when it is the main hand with a right main arm, or the off
        // hand with a left main arm.
        double sideOffset = wandInRightHand ? 0.35 : -0.35;
        
        // Position wand to the side, slightly forward and below eye level
        // Net offset from the eye: 0.35 sideways, 0.4 along the look and 0.4 down.
        return eyePos
            .method_1019(rightVec.method_1021(sideOffset))
            .method_1019(lookVec.method_1021(0.4)) // Forward along look direction
            .method_1031(0, -0.4, 0); // Just below eye level
    }
    
    /**
     * Fires magic along a line from the wand position toward the target (like a ray)
     */
    protected void fireLineMagic(class_3218 world, class_1657 player, float chargeProgress) {
        // Calculate wand position and target position
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0F);
        
        double range = getRange(chargeProgress);
        float damage = getDamage(chargeProgress);
        
        // Calculate wand position
        class_243 wandPos = getWandPosition(player);
        
        // Raycast to find the actual hit point (blocks stop the beam)
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(range));
        // The hit test runs from the eye, not the wand position, so aiming follows the crosshair.
        class_239 blockHit = world.method_17742(new class_3959(
            eyePos, endPos, 
            class_3959.class_3960.field_17558, 
            class_3959.class_242.field_1348, 
            player
        ));
        
        // Update end position if we hit a block
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            // Shortening the ray to the block hit means entities behind the block are never
            // searched.
            endPos = blockHit.method_17784();
        }
        
        // Find first entity along the line (beam stops after hitting one entity)
        class_3966 entityHit = raycastEntity(world, player, eyePos, endPos);
        class_1309 hitEntity = null;
        
        // Check if entity hit is closer than block hit
        double actualDistance = eyePos.method_1022(endPos);
        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            double entityDistance = eyePos.method_1022(entityHit.method_17784());
            // Only the nearest entity is damaged. The beam end moves to its hit point, so
            // particles stop there.
            if (entityDistance < actualDistance) {
                hitEntity = target;
                actualDistance = entityDistance;
                endPos = entityHit.method_17784();
            }
        }
        
        // Recalculate particle direction from wand position to the end position
        class_243 particleDirection = endPos.method_1020(wandPos).method_1029();
        // The beam is drawn from the wand. Under 0.25 blocks of distance, no particles spawn.
        double particleDistance = wandPos.method_1022(endPos);
        
        // Visual: Spawn beam particles from wand position to end point
        spawnLineParticles(world, wandPos, particleDirection, particleDistance);
        
        // Damage the first entity hit (if any)
        if (hitEntity != null) {
            hitEntity.method_64397(world, ModDamageTypes.createMagicDamageSource(world, player), damage);
        }
    }
    
    /**
     * Raycasts to find the first entity that intersects with the line from start to end
     */
    @Nullable
    private class_3966 raycastEntity(class_3218 world, class_1657 player, class_243 start, class_243 end) {
        class_243 direction = end.method_1020(start);
        double distance = direction.method_1033();
        direction.method_1029();
        
        // closestDistance starts at the full segment length, so only hits on the segment qualify
        // and the nearest one wins.
        class_3966 closestHit = null;
        double closestDistance = distance;
        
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
            class_238 entityBox = entity.method_5829().method_1014(0.3); // Slightly larger hitbox for easier targeting
            Optional<class_243> hit = entityBox.method_992(start, end);
            
            if (hit.isPresent()) {
                // Distance from start to where the ray enters the grown box. On a tie, the entity
                // listed first is kept.
                double hitDistance = start.method_1022(hit.get());
                if (hitDistance < closestDistance) {
                    closestDistance = hitDistance;
                    closestHit = new class_3966(entity, hit.get());
                }
            }
        }
        
        // Null when no entity passing the filter crosses the segment. The filter excludes the
        // player and any entity where method_7325 is true or method_5805 is false.
        return closestHit;
    }
    
    /**
     * Spawns particles along a line from start to end position
     */
    private void spawnLineParticles(class_3218 world, class_243 origin, class_243 direction, double distance) {
        // Create a continuous beam with particles at regular intervals
        int particleCount = (int)(distance * PARTICLES_PER_BLOCK);
        
        for (int i = 0; i < particleCount; i++) {
            // i runs from 0 to count-1, so the last particle sits one spacing short of the end.
            double currentDistance = (i / (double)particleCount) * distance;
            class_243 particlePos = origin.method_1019(direction.method_1021(currentDistance));
            
            // Spawn 1 particle at this position - creates smooth beam
            double speed = 0.02;
            world.method_65096(
                getParticleType(),
                particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                1, // Single particle for smooth beam
                direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed,
                0.0 // No spread for smooth line
            );
        }
    }
    
    
    /**
     * Shoots nothing: the wand uses ray casting instead of projectiles.
     */
    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
    }
    
    @Override
    public Predicate<class_1799> method_19268() {
        // No item counts as ammunition for the wand
        return stack -> false;
    }
    
    @Override
    public int method_24792() {
        // Equal to MAX_RANGE. Subclasses return their own maximum.
        return 10; // Range reported to the ranged weapon base
    }
    
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return USE_TIME; // Infinite use time
    }
    
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }
}
