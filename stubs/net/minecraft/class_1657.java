package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's PlayerEntity: experience points, creative mode, item cooldowns, stats,
 * and the right-click that uses the item in hand.
 */
public class class_1657 extends class_1309 {
    public int field_7495;
    public boolean creative;
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1796 itemCooldownManager = new class_1796();

    public class_1657(class_1937 world) {
        super(world);
    }

    public void method_7255(int points) {
        field_7495 = Math.max(0, field_7495 + points);
    }

    @Override
    public boolean method_56992() {
        return creative;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** A right-click with the stack in hand: its item's use. */
    public class_1269 interactItem(class_1268 hand) {
        return method_5998(hand).getItem().method_7836(world, this, hand);
    }
}
