// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface ServerLevelAccessor {
    BlockState m_8055_(BlockPos pos);
    long m_46468_();
    int m_6924_(Heightmap.Types type, int x, int z);
}
