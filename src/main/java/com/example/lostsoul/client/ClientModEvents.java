/*
 * Binds a client renderer to each of the four mod entity types when the client registers renderers
 * on the mod event bus. FakePlayerRenderer has its own class, while the three mobs share
 * HumanoidEntityRenderer and differ only in the id string that picks their texture.
 */
package com.example.lostsoul.client;

import com.example.lostsoul.client.render.FakePlayerRenderer;
import com.example.lostsoul.client.render.HumanoidEntityRenderer;
import com.example.lostsoul.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.FAKE_PLAYER.get(), FakePlayerRenderer::new);
        // The mobs share one renderer class; each type gets its own instance and texture.
        event.registerEntityRenderer(ModEntities.MYSTERY_MAN.get(), context -> new HumanoidEntityRenderer<>(context, "mysteryman"));
        // The string must match the texture file name, so "amalgamate" loads
        // lostsoul:textures/entity/amalgamate.png.
        event.registerEntityRenderer(ModEntities.AMALGAMATE.get(), context -> new HumanoidEntityRenderer<>(context, "amalgamate"));
        event.registerEntityRenderer(ModEntities.CHARA_ERROR.get(), context -> new HumanoidEntityRenderer<>(context, "chara_error"));
    }
}
