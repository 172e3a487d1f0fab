package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1935;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

/**
 * Stand-in for Fabric Loader's launch and the game's start. It reads the mod's fabric.mod.json, calls its
 * "main" then "client" entrypoints, and builds the creative tabs the mod adds to; with
 * -Dfabric-api.datagen=true it also runs the "fabric-datagen" entrypoints. MixinAgent, the java agent,
 * has applied the mixins before any of this.
 */
public final class Launcher {
    /** Each entrypoint called so far, as "kind: class". */
    public static final List<String> RAN = new ArrayList<>();

    /** The mod's fabric.mod.json, read once from the classpath. */
    static final JsonObject METADATA = readMetadata();

    private Launcher() {
    }

    public static void main(String[] args) {
        load();
        for (class_5321<class_1761> tab : List.of(class_7706.field_40202, class_7706.field_41060)) {
            System.out.println("tab " + tab.value() + ": " + buildTab(tab));
        }
        if (Boolean.getBoolean("fabric-api.datagen")) {
            System.out.println("datagen: " + datagen().packs.size() + " pack(s), nothing generated");
        }
    }

    private static JsonObject readMetadata() {
        try (Reader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Calls the "main" then the "client" entrypoints, once in a run. */
    public static synchronized void load() {
        if (RAN.isEmpty()) {
            run("main", ModInitializer.class, ModInitializer::onInitialize);
            run("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        }
    }

    /** Runs the "fabric-datagen" entrypoints on a new generator, as Fabric API's datagen run does. */
    public static FabricDataGenerator datagen() {
        load();
        FabricDataGenerator generator = new FabricDataGenerator();
        run("fabric-datagen", DataGeneratorEntrypoint.class, entry -> entry.onInitializeDataGenerator(generator));
        return generator;
    }

    /** A tab's entries as the game builds them, firing the tab's ItemGroupEvents. */
    public static List<class_1935> buildTab(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.items;
    }

    private static <T> void run(String kind, Class<T> type, Consumer<T> call) {
        for (JsonElement name : METADATA.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            try {
                call.accept(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
            RAN.add(kind + ": " + name.getAsString());
            System.out.println("ran " + kind + " entrypoint " + name.getAsString());
        }
    }
}
