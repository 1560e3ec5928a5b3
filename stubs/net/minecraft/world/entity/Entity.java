// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final Level level;
    public double x, y = 64, z;
    /** Yaw and pitch in degrees; yaw 0 faces +Z. */
    public float yRot, xRot;
    public boolean sprinting, swimming, crawling;
    public int f_19797_;
    private boolean shiftKeyDown;
    private Vec3 delta = new Vec3(0, 0, 0);

    public Entity(Level level) { this.level = level; }

    public void tick() {
        f_19797_++;
        // Velocity moves the entity with no collision, gravity or drag, unlike Minecraft.
        x += delta.f_82479_;
        y += delta.f_82480_;
        z += delta.f_82481_;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Swimming or crawling keep the standing eye height here; Minecraft lowers it to 0.4.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + (m_6047_() ? 1.27 : 1.62), z); }
    public Vec3 m_20184_() { return delta; }
    public void m_20334_(double dx, double dy, double dz) { delta = new Vec3(dx, dy, dz); }
    public boolean m_6047_() { return shiftKeyDown; }
    public boolean m_20142_() { return sprinting; }
    public boolean m_6069_() { return swimming; }
    public boolean m_20143_() { return crawling; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public Level m_9236_() { return level; }
}
