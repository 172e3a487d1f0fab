package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerWorld: the server's world, keeping the particles spawned in it to be read. */
public class class_3218 extends class_1937 {
    public record Particle(class_2394 type, double x, double y, double z, int count, double deltaX, double deltaY,
            double deltaZ, double speed) {
    }

    public final List<Particle> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_65096(class_2394 type, double x, double y, double z, int count, double deltaX, double deltaY,
            double deltaZ, double speed) {
        particles.add(new Particle(type, x, y, z, count, deltaX, deltaY, deltaZ, speed));
        return count;
    }
}
