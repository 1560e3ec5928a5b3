// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The client: one tick and one frame at a time; the GUI is 854x480, drawn at scale 2. */
public class Minecraft {
    public static final int WIDTH = 854, HEIGHT = 480, SCALE = 2;
    private static Minecraft instance;
    public final File f_91069_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public MultiPlayerGameMode f_91072_;
    public Screen f_91080_;
    /** The integrated server's level, where the server player lives. */
    public Level serverLevel;
    /** Overlays in drawing order: the vanilla ones as plain placeholders, then the mods'. */
    public final List<NamedGuiOverlay> overlays = new ArrayList<>(List.of(
            new NamedGuiOverlay(VanillaGuiOverlay.HOTBAR.id(), (gui, g, pt, w, h) -> g.m_280509_(w / 2 - 91, h - 22, w / 2 + 91, h, 0xFF8B8B8B)),
            new NamedGuiOverlay(VanillaGuiOverlay.EXPERIENCE_BAR.id(), (gui, g, pt, w, h) -> g.m_280509_(w / 2 - 91, h - 29, w / 2 + 91, h - 24, 0xFF80FF20))));
    public int mouseX, mouseY;
    private final RenderTarget target = new RenderTarget(WIDTH * SCALE, HEIGHT * SCALE);
    private final TextureManager textures = new TextureManager();
    private boolean running = true;

    public Minecraft(File gameDir) {
        f_91069_ = gameDir;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public RenderTarget m_91385_() { return target; }
    public TextureManager m_91097_() { return textures; }
    public WorldOpenFlows m_231466_() { return new WorldOpenFlows(this); }
    public void m_91395_() { running = false; }
    public boolean isRunning() { return running; }

    /** Posts ScreenEvent.Opening, then opens the screen that it names; null closes the screen. */
    public void m_91152_(Screen screen) {
        ScreenEvent.Opening event = new ScreenEvent.Opening(f_91080_, screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        f_91080_ = event.getNewScreen();
        if (f_91080_ != null) f_91080_.m_6575_(this, WIDTH, HEIGHT);
    }

    /** A flat world with one player, logged in on the server side, and no screen open. */
    public void join(GameType type) {
        serverLevel = new Level(false);
        Player serverPlayer = new Player(serverLevel);
        serverLevel.m_7967_(serverPlayer);
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(f_91073_, serverPlayer.m_150109_());
        f_91073_.m_7967_(f_91074_);
        f_91072_ = new MultiPlayerGameMode(type);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
        m_91152_(null);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) {
            serverLevel.tick();
            f_91073_.tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** The world is a plain sky; over it the open screen, else in a world the overlays. */
    public void render() {
        GuiGraphics g = new GuiGraphics(target.image);
        g.m_280168_().m_85841_(SCALE, SCALE, 1);
        g.m_280509_(0, 0, WIDTH, HEIGHT, f_91073_ == null ? 0xFF101010 : 0xFF7FA6D8);
        if (f_91080_ != null) {
            if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(f_91080_, mouseX, mouseY))) f_91080_.m_88315_(g, mouseX, mouseY, 0);
        } else if (f_91073_ != null) {
            for (NamedGuiOverlay o : overlays) {
                if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(o))) o.overlay().render(new ForgeGui(), g, 0, WIDTH, HEIGHT);
            }
        }
    }
}
