package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's RangedWeaponItem: what a ranged weapon supplies. */
public abstract class class_1811 extends class_1792 {
    public class_1811(class_1793 settings) {
        super(settings);
    }

    public abstract Predicate<class_1799> method_19268();

    public abstract int method_24792();

    /**
     * Vanilla's shootAll calls this; this stub has none.
     */
    protected abstract void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed,
            float divergence, float yaw, class_1309 target);
}
