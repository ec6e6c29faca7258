// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;
    public void m_85836_() { depth++; }
    /**
     * Only a depth count is kept; the real class stores pose matrices.
     */
    public void m_85849_() { if (depth-- == 0) throw new IllegalStateException("pop without push"); }
}
