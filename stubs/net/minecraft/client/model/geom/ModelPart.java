// Stand-in for Minecraft's ModelPart: nothing is drawn, so it only names its layer.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) { }
