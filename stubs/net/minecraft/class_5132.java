package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's DefaultAttributeContainer: the attributes an entity has, with their base values. */
public record class_5132(Map<class_6880<class_1320>, Double> bases) {
    /** Stand-in for DefaultAttributeContainer.Builder. */
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            bases.put(attribute, attribute.value().fallback);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(Map.copyOf(bases));
        }
    }
}
