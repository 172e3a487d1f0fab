package net.minecraft;

/** Stand-in for Minecraft's ProjectileEntity. */
public abstract class class_1676 extends class_1297 {
    protected class_1676(class_1937 world) {
        super(world);
    }
}
