// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.MapColor;

/**
 * Built straight from one map colour, unlike Minecraft's block states; m_284242_ returns that
 * colour whatever level and position are passed.
 */
public class BlockState {
    private final MapColor mapColor;

    public BlockState(MapColor mapColor) { this.mapColor = mapColor; }

    public MapColor m_284242_(Level level, BlockPos pos) { return mapColor; }
}
