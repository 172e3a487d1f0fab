package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's RegistryEntry: a registered value and the tags it is in. */
public interface class_6880<T> {
    T value();

    boolean isIn(class_6862<T> tag);

    /** Stand-in for RegistryEntry.Reference. */
    record class_6883<T>(T value, Set<class_6862<T>> tags) implements class_6880<T> {
        @Override
        public boolean isIn(class_6862<T> tag) {
            return tags.contains(tag);
        }
    }
}
