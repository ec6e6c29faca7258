// Stand-in for Minecraft's BlockEntity: Forge persistent data, saved to and loaded from a tag.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private CompoundTag persistentData = new CompoundTag();
    public BlockEntity(BlockPos pos) { }
    public CompoundTag getPersistentData() { return persistentData; }

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag);
        return tag;
    }

    protected void saveAdditional(CompoundTag tag) { tag.m_128365_("ForgeData", persistentData); }

    public void m_142466_(CompoundTag tag) {
        if (tag.get("ForgeData") instanceof CompoundTag data) persistentData = data;
    }
}
