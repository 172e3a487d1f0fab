package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Item: its settings, and the use hooks the game calls, which do nothing here. */
public class class_1792 implements class_1935 {
    public final class_1793 settings;

    /**
     * Settings with no registry key are accepted here, whereas Minecraft's item constructor throws
     * when the item id is not set.
     */
    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    @Override
    public String toString() {
        return String.valueOf(settings.key == null ? null : settings.key.value());
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        public int maxCount = 64;
        public class_1814 rarity = class_1814.field_8906;
        public boolean fireproof;
        public class_5321<class_1792> key;
        public class_9285 modifiers = new class_9285(List.of());

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /** An armour piece of the material for the type, with the modifiers the material gives it. */
        public class_1793 armor(class_1741 material, class_8051 type) {
            // Only the modifiers are set here, whereas Minecraft's armor setting also gives
            // durability, enchantability, an equippable component and a repair ingredient.
            this.modifiers = material.method_63993(type);
            return this;
        }
    }
}
