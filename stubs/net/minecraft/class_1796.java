package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemCooldownManager: the last cooldown set for each item, in ticks. */
public class class_1796 {
    public final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_62835(class_1799 stack, int duration) {
        cooldowns.put(stack.getItem(), duration);
    }
}
