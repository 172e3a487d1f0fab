package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/** Stand-in for Minecraft's World: its entities, its solid blocks, and the sounds played in it, kept to be read. */
public abstract class class_1937 {
    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
    }

    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final List<class_238> blocks = new ArrayList<>();
    private final class_5455 registryManager = new class_5455();
    private final boolean isClient;

    protected class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    /** Places a solid one-block cube at the block position. */
    public void addBlock(int x, int y, int z) {
        blocks.add(new class_238(x, y, z, x + 1, y + 1, z + 1));
    }

    /** A BLOCK hit where the segment enters its first block, or a MISS at its end. */
    public class_3965 method_17742(class_3959 context) {
        class_243 nearest = null;
        for (class_238 block : blocks) {
            Optional<class_243> hit = block.method_992(context.start, context.end);
            if (hit.isPresent() && (nearest == null
                    || context.start.method_1022(hit.get()) < context.start.method_1022(nearest))) {
                nearest = hit.get();
            }
        }
        return nearest == null ? new class_3965(class_239.class_240.field_1333, context.end)
                : new class_3965(class_239.class_240.field_1332, nearest);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch));
    }
}
