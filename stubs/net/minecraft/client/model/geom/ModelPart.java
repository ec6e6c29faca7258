// Stand-in for Minecraft's ModelPart: the console does not render, so a part only names its layer.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
