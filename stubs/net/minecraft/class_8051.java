package net.minecraft;

/** Stand-in for Minecraft's EquipmentType: the armour pieces, their names and slots. */
public enum class_8051 {
    /**
     * Minecraft's equipment types also carry a base durability, which these lack.
     */
    field_41934("helmet", class_1304.HEAD),
    field_41935("chestplate", class_1304.CHEST),
    field_41936("leggings", class_1304.LEGS),
    field_41937("boots", class_1304.FEET),
    field_48838("body", class_1304.BODY);

    private final String name;
    private final class_1304 slot;

    class_8051(String name, class_1304 slot) {
        this.name = name;
        this.slot = slot;
    }

    public String method_48400() {
        return name;
    }

    public class_1304 method_48399() {
        return slot;
    }
}
