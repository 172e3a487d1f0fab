/*
 * Client-side Fabric entry point; its initializer is empty, so it registers nothing on the client.
 */
package com.jalvaria.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class JalvariaClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
