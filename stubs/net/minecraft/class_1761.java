package net.minecraft;

/** Stand-in for Minecraft's ItemGroup, a creative tab: only the entries it is built from. */
public class class_1761 {
    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
