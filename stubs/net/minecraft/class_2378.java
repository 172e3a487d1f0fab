package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's Registry: values by id, each behind a registry entry bound to its tags. */
public class class_2378<T> {
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.register(key.value(), value, Set.of());
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.register(id, value, Set.of());
    }

    public class_6880.class_6883<T> register(class_2960 id, T value, Set<class_6862<T>> tags) {
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(value, tags);
        // A repeated id silently replaces the entry here, whereas Minecraft's registry throws on a
        // duplicate key.
        entries.put(id, entry);
        return entry;
    }

    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        class_6880.class_6883<T> entry = entries.get(key.value());
        if (entry == null) {
            throw new IllegalStateException("Missing key in registry: " + key.value());
        }
        return entry;
    }

    /** The value registered under id, or null. */
    public T get(class_2960 id) {
        class_6880.class_6883<T> entry = entries.get(id);
        return entry == null ? null : entry.value();
    }
}
