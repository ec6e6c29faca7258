// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record UseOnContext(Player getPlayer, BlockPos getClickedPos) {
    /**
     * Read from the player, so it fails without one; Minecraft's context stores its level.
     */
    public Level getLevel() { return getPlayer.m_9236_(); }
}
