/*
 * An item whose m_7203_ override checks the level's f_46443_ flag. When the flag is set, it builds
 * a TutorialBookScreen and passes it to m_91152_ on the Minecraft instance. It always returns the
 * stack in the given hand, wrapped by InteractionResultHolder.m_19090_.
 */
package com.example.lostsoul.item.custom;

import com.example.lostsoul.client.gui.TutorialBookScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class TutorialBookItem extends Item {
    public TutorialBookItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level.f_46443_) {
            // Only run on client side when GUI can be opened
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                // Open the tutorial book GUI
                Minecraft.m_91087_().m_91152_(new TutorialBookScreen());
            });
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
