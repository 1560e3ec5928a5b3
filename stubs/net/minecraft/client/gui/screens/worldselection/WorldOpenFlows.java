// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.screens.worldselection;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.levelgen.WorldOptions;

public class WorldOpenFlows {
    private final Minecraft mc;

    public WorldOpenFlows(Minecraft mc) { this.mc = mc; }

    /** Makes a new flat world in the settings' game mode and joins it. */
    public void m_233157_(String id, LevelSettings settings, WorldOptions options, Function<Object, Object> dimensions) {
        mc.join(settings.gameType());
    }
}
