/*
 * Mod entry point whose constructor registers a ServerLightHandler so it receives Forge level tick
 * events.
 */
package com.example.lightaura;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("lightaura")
public class LightAuraMod {

    public static final String MOD_ID = "lightaura";

    public LightAuraMod() {
        // This single instance's light-tracking maps are shared by the ticks of every level.
        MinecraftForge.EVENT_BUS.register(new ServerLightHandler());
    }
}
