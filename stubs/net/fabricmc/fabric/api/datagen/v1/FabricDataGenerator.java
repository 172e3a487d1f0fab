package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fabric API's FabricDataGenerator: the packs an entrypoint creates. The stand-in has no
 * data providers to add to a pack, so a pack generates nothing.
 */
public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Stand-in for FabricDataGenerator.Pack. */
    public static class Pack {
    }
}
