// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

/**
 * Screen events here carry only screens and mouse position; the render event lacks the graphics
 * context and partial tick that Forge's event also supplies.
 */
public class ScreenEvent extends Event {
    private final Screen screen;

    public ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    /** Posted by setScreen before the new screen opens; screen is the one still open. */
    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen screen, Screen newScreen) {
            super(screen);
            this.newScreen = newScreen;
        }

        public Screen getNewScreen() { return newScreen; }
        public void setNewScreen(Screen newScreen) { this.newScreen = newScreen; }
    }

    public static class Render extends ScreenEvent {
        private final int mouseX, mouseY;

        public Render(Screen screen, int mouseX, int mouseY) {
            super(screen);
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }

        public int getMouseX() { return mouseX; }
        public int getMouseY() { return mouseY; }

        public static class Pre extends Render {
            public Pre(Screen screen, int mouseX, int mouseY) { super(screen, mouseX, mouseY); }
        }
    }
}
