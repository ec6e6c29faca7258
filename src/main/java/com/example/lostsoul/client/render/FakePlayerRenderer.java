/*
 * Draws a FakePlayerEntity with a humanoid model and gives it the skin of the player whose UUID
 * the entity carries. The texture lookup finds that owner through the client's loaded level and
 * falls back to DefaultPlayerSkin when no owner is set, no level is loaded or the owner isn't
 * found there.
 */
package com.example.lostsoul.client.render;

import com.example.lostsoul.entity.custom.FakePlayerEntity;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class FakePlayerRenderer extends HumanoidMobRenderer<FakePlayerEntity, HumanoidModel<FakePlayerEntity>> {

    public FakePlayerRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the ModelLayers.f_171162_ layer, and 0.5F is passed as the
        // shadow radius.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(FakePlayerEntity entity) {
        UUID ownerUUID = entity.getOwnerUUID();
        if (ownerUUID == null) {
            return DefaultPlayerSkin.m_118626_();
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) {
            return DefaultPlayerSkin.m_118626_();
        }

        // The owner is found only if their player entity is present in the client's current level;
        // otherwise the lookup gives null and the default skin below is used.
        Player player = mc.f_91073_.m_46003_(ownerUUID);
        if (player instanceof AbstractClientPlayer clientPlayer) {
            return clientPlayer.m_108560_();
        }

        return DefaultPlayerSkin.m_118626_();
    }

    /**
     * The arm swing follows the swing timer synced from the server; 0 while idle.
     */
    @Override
    protected float m_115342_(FakePlayerEntity entity, float partialTick) {
        return entity.getSwingProgress(partialTick);
    }
}
