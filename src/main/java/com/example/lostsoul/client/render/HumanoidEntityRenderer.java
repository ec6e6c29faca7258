/*
 * Builds, for each mob type, a renderer on the stock humanoid model whose texture path is fixed
 * once from an id string at construction.
 */
package com.example.lostsoul.client.render;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws a mob with the plain humanoid model and a 0.5 shadow radius, wearing the texture
 * textures/entity/<id>.png.
 */
public class HumanoidEntityRenderer<T extends Mob> extends HumanoidMobRenderer<T, HumanoidModel<T>> {
    private final ResourceLocation texture;

    public HumanoidEntityRenderer(EntityRendererProvider.Context context, String entityId) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        // With entityId "chara_error" this yields lostsoul:textures/entity/chara_error.png;
        // nothing here checks that the file exists.
        this.texture = new ResourceLocation("lostsoul", "textures/entity/" + entityId + ".png");
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // The same location is returned for every entity of the type, whatever its state.
        return texture;
    }
}
