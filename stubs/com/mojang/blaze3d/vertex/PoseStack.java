// Stand-in for Minecraft/Forge: see README.
package com.mojang.blaze3d.vertex;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

/** The 2D part of the pose: z is ignored. */
public class PoseStack {
    private final Deque<AffineTransform> stack = new ArrayDeque<>(java.util.List.of(new AffineTransform()));

    public AffineTransform last() { return stack.peek(); }
    public void m_85836_() { stack.push(new AffineTransform(last())); }
    public void m_85849_() { stack.pop(); }
    public void m_252880_(float x, float y, float z) { last().translate(x, y); }
    public void m_85841_(float x, float y, float z) { last().scale(x, y); }
}
