/*
 * Renders frames of a joined world and reads pixels inside the minimap's 64 px lens. It checks
 * that blocks and hostile and passive markers appear on the correct side of the centre, then
 * checks the clock and coordinate text. Finally it checks that a tick with no player leaves the
 * map not ready.
 */
package de.zalsatra;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

class MiniMapTest {
    /**
     * A LivingEntity that implements Enemy, so the test can place a hostile without a real mob
     * class.
     */
    static class Monster extends LivingEntity implements Enemy {
        Monster(Level level) { super(level); }
    }

    /** The map's lens is 64 px at (782, 8); its centre, the player's block, is at (814, 40). */
    private static void frame(Minecraft mc) {
        // Runs ten client ticks before drawing so that state built during ticks is current.
        for (int i = 0; i < 10; i++) mc.tick();
        mc.render();
    }

    /** Water east of the player and grass elsewhere show as that split in the drawn map. */
    @Test
    void mapShowsTheBlocksAroundThePlayer() throws Exception {
        Minecraft mc = Host.world();
        for (int x = 1; x <= 20; x++) {
            // A blue-dominant map colour at ground level covering x 1 to 20, the whole strip east
            // of the player's column.
            for (int z = -20; z <= 20; z++) mc.f_91073_.m_46597_(new BlockPos(x, Level.GROUND_Y, z), new BlockState(new MapColor(0x4060FF)));
        }
        frame(mc);
        // Rows 12 to 31 lie north of the centre row 40; columns 830 and 798 lie 16 px east and
        // west of the centre column 814.
        for (int y = 12; y < 32; y++) {
            int east = Host.pixel(830, y), west = Host.pixel(798, y);
            // The low byte is blue and the byte above it is green, so water must be bluer than
            // green and grass greener than blue.
            assertTrue((east & 0xFF) > (east >> 8 & 0xFF), "water east at row " + y);
            assertTrue((west >> 8 & 0xFF) > (west & 0xFF), "grass west at row " + y);
        }
    }

    @Test
    void markersClockAndCoordinates() throws Exception {
        Minecraft mc = Host.world();
        Monster hostile = new Monster(mc.f_91073_);
        // Negative z is north, and the passive entity at x 5 is east.
        hostile.z = -5;
        LivingEntity passive = new LivingEntity(mc.f_91073_);
        passive.x = 5;
        mc.f_91073_.m_7967_(hostile);
        mc.f_91073_.m_7967_(passive);
        // Putting the player at the block centre makes the centre block (0, 0).
        mc.f_91074_.x = mc.f_91074_.z = 0.5;
        frame(mc);
        boolean red = false, yellow = false;
        for (int x = 782; x < 846; x++) {
            for (int y = 8; y < 72; y++) {
                if (Host.pixel(x, y) == 0xFFFF3A2A) {
                    red = true;
                    // The red enemy marker must lie above the centre row and within 2 px of the
                    // centre column.
                    assertTrue(y < 40 && Math.abs(x - 814) < 3, "enemy north at " + x + "," + y);
                }
                // The yellow passive marker only has to be east of the centre column.
                yellow |= Host.pixel(x, y) == 0xFFE8D040 && x > 814;
            }
        }
        assertTrue(red && yellow);
        // Worked: 13500 ticks are 13.5 hours after the 6:00 start of a Minecraft day, which is
        // 19:30.
        mc.f_91073_.dayTime = 13500;
        Host.Recorder g = Host.hud();
        assertTrue(g.text.containsKey("19:30"));
        // Position 0.5 is shown floored to block 0.
        assertTrue(g.text.containsKey("X 0   Z 0"));
        // With no player, a map tick must leave the map not ready rather than fail.
        mc.f_91074_ = null;
        MiniMap.tick(mc);
        assertFalse(MiniMap.isReady());
    }
}
