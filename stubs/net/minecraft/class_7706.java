package net.minecraft;

/** Stand-in for Minecraft's ItemGroups: the keys of the combat and tools & utilities tabs. */
public class class_7706 {
    public static final class_5321<class_1761> field_40202 = key("combat");
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");

    private static class_5321<class_1761> key(String path) {
        return new class_5321<>(class_2960.method_60656("item_group"), class_2960.method_60656(path));
    }
}
