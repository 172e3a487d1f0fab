package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment: marks what exists only on one side. */
public @interface Environment {
    EnvType value();
}
