// Stand-in for Blaze3D's RenderSystem: GPU blend state, which the console does not draw.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() { }
    public static void defaultBlendFunc() { }
    public static void disableBlend() { }
}
