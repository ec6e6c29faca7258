// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public boolean m_60795_() { return block == Blocks.AIR; }
    public boolean m_280296_() { return block.isSolid(); }
    public boolean m_60713_(Block other) { return block == other; }
    public Block m_60734_() { return block; }
}
