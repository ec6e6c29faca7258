// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String id;
    private final boolean solid;
    private final BlockState defaultState = new BlockState(this);
    public Block(String id, boolean solid) { this.id = id; this.solid = solid; }
    public BlockState m_49966_() { return defaultState; }
    public boolean isSolid() { return solid; }
    public BlockEntity newBlockEntity(BlockPos pos) { return null; }
    /**
     * Minecraft's prints Block{...} around the key; this gives the bare key.
     */
    @Override public String toString() { return "minecraft:" + id; }
}
