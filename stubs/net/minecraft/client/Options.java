// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client;

public class Options {
    /** Hide the GUI (F1) and show the debug screen (F3). */
    public boolean f_92062_, f_92063_;
    public final KeyMapping f_92095_ = new KeyMapping();
}
