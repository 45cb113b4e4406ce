/*
 * Fabric mod entry point; initialization only logs a startup message through the shared LOGGER
 * named by MOD_ID.
 */
package com.obtaren;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TotemHelperMod implements ModInitializer {
    public static final String MOD_ID = "totemhelper";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Totem Helper Mod initialized for 1.21.11!");
    }
}
