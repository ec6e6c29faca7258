// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> {
    /** Nothing is drawn, so the model and shadow are not kept. */
    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); }
    protected float m_115342_(T entity, float partialTick) { return entity.m_21324_(partialTick); }
}
