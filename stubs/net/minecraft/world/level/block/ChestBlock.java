// Stand-in for Minecraft's ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;

public class ChestBlock extends Block {
    public ChestBlock(String id) { super(id, true); }
    @Override public BlockEntity newBlockEntity(BlockPos pos) { return new ChestBlockEntity(pos); }
}
