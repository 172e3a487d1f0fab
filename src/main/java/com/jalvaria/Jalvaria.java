/*
 * Mod entry point: each initialize call makes its class load and run its registrations, attributes
 * before items.
 */
package com.jalvaria;

import net.fabricmc.api.ModInitializer;

public class Jalvaria implements ModInitializer {
    public static final String MOD_ID = "jalvaria";

    @Override
    public void onInitialize() {
        ModEntityAttributes.initialize();
        ModItems.initialize();
    }
}
