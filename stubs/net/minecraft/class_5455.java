package net.minecraft;

import java.util.Set;

/**
 * Stand-in for Minecraft's DynamicRegistryManager, a world's data-driven registries. It holds only the
 * damage type registry, with vanilla's magic type (in the witch_resistant_to tag) and generic type.
 */
public class class_5455 {
    private final class_2378<class_8110> damageTypes = new class_2378<>();

    public class_5455() {
        damageTypes.register(class_8111.field_42349.value(), new class_8110("magic"), Set.of(class_8103.field_42248));
        damageTypes.register(class_2960.method_60656("generic"), new class_8110("generic"), Set.of());
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        if (!key.equals(class_7924.field_42534)) {
            throw new IllegalStateException("Missing registry: " + key.value());
        }
        return (class_2378<E>) (class_2378<?>) damageTypes;
    }
}
