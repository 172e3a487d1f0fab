package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's LivingEntity: health, the attributes method_26827 gives it, worn armour,
 * the stacks in its hands, and item use as the game ticks it.
 */
public class class_1309 extends class_1297 {
    private final class_5132 attributes = method_26827().method_26866();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public class_1306 mainArm = class_1306.field_6183;
    private float health = 20.0F;
    private class_1268 activeHand;
    private int itemUseTimeLeft;

    public class_1309(class_1937 world) {
        super(world);
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133();
    }

    /** Base plus the worn modifiers for the attribute's slot, clamped; an attribute the entity lacks fails. */
    public double method_45325(class_6880<class_1320> attribute) {
        Double value = attributes.bases().get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        for (Map.Entry<class_1304, class_1799> worn : equipment.entrySet()) {
            for (class_9285.Entry entry : worn.getValue().getItem().settings.modifiers.entries()) {
                if (entry.attribute().equals(attribute) && entry.slot().slot() == worn.getKey()) {
                    value += entry.modifier().value();
                }
            }
        }
        return attribute.value().clamp(value);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public boolean method_56992() {
        return false;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1306 method_6068() {
        return mainArm;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public boolean method_6115() {
        return activeHand != null;
    }

    /** Starts using the stack in hand, with its item's use time left. */
    public void method_6019(class_1268 hand) {
        activeHand = hand;
        itemUseTimeLeft = method_5998(hand).getItem().method_7881(method_5998(hand), this);
    }

    /** One game tick of use: the item's usageTick with the ticks left, then one tick fewer. */
    public void method_6076() {
        if (activeHand != null) {
            class_1799 stack = method_5998(activeHand);
            stack.getItem().method_7852(world, this, stack, itemUseTimeLeft);
            if (activeHand != null) {
                itemUseTimeLeft--;
            }
        }
    }

    /** The release: the item's onStoppedUsing with the ticks left, then the item is no longer in use. */
    public void method_6075() {
        if (activeHand != null) {
            class_1799 stack = method_5998(activeHand);
            stack.getItem().method_7840(stack, world, this, itemUseTimeLeft);
            activeHand = null;
            itemUseTimeLeft = 0;
        }
    }
}
