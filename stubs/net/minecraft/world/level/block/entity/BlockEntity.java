// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private final CompoundTag persistentData = new CompoundTag();
    public BlockEntity(BlockPos pos) { }
    public CompoundTag getPersistentData() { return persistentData; }
}
