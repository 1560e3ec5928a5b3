// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.main;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

/** The client's start: java net.minecraft.client.main.Main [--gameDir DIR]. Runs 20 ticks a second until stopped. */
public class Main {
    public static void main(String[] args) throws Exception {
        // --gameDir is honoured only as the first argument; Minecraft's option parser takes it
        // anywhere.
        Minecraft mc = boot(new File(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "."));
        // Each pass ticks once and renders once, then sleeps out the 50 ms; Minecraft renders
        // frames apart from its 20-per-second ticks.
        while (mc.isRunning()) {
            long next = System.currentTimeMillis() + 50;
            mc.tick();
            mc.render();
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
    }

    /** Loads every mod on the class path as Forge does, then opens the title screen. */
    public static Minecraft boot(File gameDir) throws Exception {
        Minecraft mc = new Minecraft(gameDir);
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            load(url, mc);
        }
        mc.m_91152_(new TitleScreen());
        return mc;
    }

    /** One mod file: its language, its @Mod class, its client subscribers, then its overlays. */
    private static void load(URL modsToml, Minecraft mc) throws Exception {
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        // Only the first modId is read; Forge loads every [[mods]] entry in the file.
        if (!id.find()) return;
        String modId = id.group(1);
        Component.load(modId);
        URI uri = modsToml.toURI();
        Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.').replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
            }
        }
        IEventBus modBus = new IEventBus();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT)) {
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        modBus.post(new RegisterGuiOverlaysEvent(modId, mc.overlays));
    }
}
