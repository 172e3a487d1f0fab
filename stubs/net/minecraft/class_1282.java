package net.minecraft;

/** Stand-in for Minecraft's DamageSource: a damage type entry and the entity behind it, if any. */
public record class_1282(class_6880<class_8110> type, class_1297 attacker) {
    public boolean method_48789(class_6862<class_8110> tag) {
        return type.isIn(tag);
    }
}
