package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's AttributeModifiersComponent: the modifiers an item gives, each for a slot. */
public record class_9285(List<Entry> entries) {
    public record Entry(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
    }

    public class_9285 method_57484(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
        List<Entry> added = new ArrayList<>(entries);
        added.add(new Entry(attribute, modifier, slot));
        return new class_9285(List.copyOf(added));
    }
}
