package net.minecraft;

/** Stand-in for Minecraft's Entity: a position, a look direction, and a 0.6 x 1.8 box with eyes at 1.62. */
public abstract class class_1297 {
    public final class_1937 world;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public boolean spectator;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    /** The look vector: yaw 0 looks along +z, yaw 90 along -x, pitch 90 straight down. */
    public class_243 method_5828(float tickDelta) {
        double pitchRadians = Math.toRadians(pitch);
        double yawRadians = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians),
                Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public abstract boolean method_5805();

    public boolean method_7325() {
        return spectator;
    }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);
}
