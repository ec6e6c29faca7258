// Stand-in for Minecraft's SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType {
    private final String id;
    public SimpleParticleType(String id) { this.id = id; }
    @Override public String toString() { return "minecraft:" + id; }
}
