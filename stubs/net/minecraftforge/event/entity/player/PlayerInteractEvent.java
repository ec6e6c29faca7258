// Stand-in for Forge's PlayerInteractEvent.RightClickBlock.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;

    public PlayerInteractEvent(Player player, BlockPos pos) { super(player); this.pos = pos; }
    public Level getLevel() { return getEntity().m_9236_(); }
    public BlockPos getPos() { return pos; }

    public static class RightClickBlock extends PlayerInteractEvent {
        public InteractionResult cancellationResult = InteractionResult.PASS;

        public RightClickBlock(Player player, BlockPos pos) { super(player, pos); }
        public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }
    }
}
