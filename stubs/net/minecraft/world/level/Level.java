// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.MapColor;

/** A flat world: ground up to GROUND_Y, air above, unless a caller sets other blocks. */
public class Level {
    public static final BlockState AIR = new BlockState(new MapColor(0)), GROUND = new BlockState(new MapColor(0x7FB238));
    public static final int GROUND_Y = 63;
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public long dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Long, Integer> tops = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public long m_46468_() { return dayTime; }

    public void tick() {
        dayTime++;
        for (Entity e : List.copyOf(entities)) e.tick();
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, pos.y() <= GROUND_Y ? GROUND : AIR); }

    public void m_46597_(BlockPos pos, BlockState state) {
        // Only stores the state, with none of the neighbour updates Minecraft's setBlockAndUpdate
        // sends.
        blocks.put(pos, state);
        tops.merge(column(pos.x(), pos.z()), pos.y(), Math::max);
    }

    private static long column(int x, int z) { return (long) x << 32 ^ z & 0xFFFFFFFFL; }

    /** The height of the top block that isn't air, plus one. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored, though in Minecraft types such as MOTION_BLOCKING and
        // WORLD_SURFACE can give different heights.
        int y = Math.max(GROUND_Y, tops.getOrDefault(column(x, z), GROUND_Y));
        while (y > -64 && m_8055_(new BlockPos(x, y, z)) == AIR) y--;
        return y + 1;
    }
}
