package de.zalsatra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// DEV: only active when the JVM is started with -Dzalsatra.autotest=true. Drives the
// client from the title screen → creates a world → takes screenshots (HUD, inventory,
// crouch, inventory with items) → exits. Never runs in a normal game.
@Mod.EventBusSubscriber(modid = "zalsatra", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class DevAutoTest {
    /**
     * Read once when the class loads. The system property must be set before that, or the script
     * stays off.
     */
    private static final boolean ON = Boolean.getBoolean("zalsatra.autotest");
    /**
     * Counts every END-phase tick since start, so the title-screen times 150 and 160 are absolute.
     */
    private static int clientTicks = 0;
    private static int worldT = -1;
    private static boolean created = false;

    private static void shot(String name) {
        Minecraft mc = Minecraft.m_91087_();
        Screenshot.m_92295_(mc.f_91069_, name + ".png", mc.m_91385_(), c -> {});
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent e) {
        // Only the END phase counts, so each tick advances the counters once.
        if (!ON || e.phase != TickEvent.Phase.END) { return; }
        Minecraft mc = Minecraft.m_91087_();
        clientTicks++;

        // ---- title screen → create world ----
        if (mc.f_91073_ == null) {
            // Both title steps need ZoneTitleScreen showing on exactly that tick. If another
            // screen is up then, the step is skipped for good and no world is created.
            if (mc.f_91080_ instanceof ZoneTitleScreen && clientTicks == 150) {
                shot("01_title");
            }
            if (mc.f_91080_ instanceof ZoneTitleScreen && clientTicks == 160 && !created) {
                // Set before the call so world creation can never start twice.
                created = true;
                LevelSettings settings = new LevelSettings("autotest", GameType.SURVIVAL, false, Difficulty.NORMAL, true, new GameRules(), WorldDataConfiguration.f_244649_);
                mc.m_231466_().m_233157_("autotest", settings, WorldOptions.m_247394_(), WorldPresets::m_246552_);
            }
            return;
        }

        // ---- in world: scripted shots ----
        if (worldT < 0) { worldT = 0; }
        worldT++;
        // worldT keeps advancing while f_91074_ is null, so any step due in that window is
        // skipped.
        if (mc.f_91074_ == null) { return; }

        if (worldT == 400) {
            shot("02_hud");                                  // HUD overlay
        }
        if (worldT == 420) {
            mc.m_91152_(new InventoryScreen(mc.f_91074_));           // open inventory
        }
        if (worldT == 450) {
            shot("03_inventory");
        }
        if (worldT == 460) {
            mc.m_91152_(null); mc.f_91074_.m_20260_(true);    // close + crouch
        }
        // stand up, then give an item stack and put another item into the selected first slot
        if (worldT == 480) { shot("04_crouch"); }
        if (worldT == 485) {
            mc.f_91074_.m_20260_(false);
            mc.f_91066_.f_92095_.m_7249_(false); // release right-click
            mc.f_91074_.m_150109_().m_36054_(new ItemStack(Items.f_42410_, 5));
        }
        if (worldT == 500) {
            // f_35977_ is set to 0 and slot 0 overwritten, replacing whatever that slot held.
            mc.f_91074_.m_150109_().f_35977_ = 0;
            mc.f_91074_.m_150109_().m_6836_(0, new ItemStack(Items.f_42385_));
        }
        // open inventory again now holding the item
        if (worldT == 520) { mc.m_91152_(new InventoryScreen(mc.f_91074_)); }
        if (worldT == 550) { shot("05_inventory_item"); }
        if (worldT == 560) { mc.m_91152_(null); }
        // Prints a marker line, then calls m_91395_. Nothing after 620 is scheduled.
        if (worldT == 620) { System.out.println("AUTOTEST_DONE"); mc.m_91395_(); }
    }
}
