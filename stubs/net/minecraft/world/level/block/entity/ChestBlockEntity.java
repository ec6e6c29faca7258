// Stand-in for Minecraft's ChestBlockEntity: a custom name, saved with the block entity's data.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;

public class ChestBlockEntity extends BlockEntity {
    private Component customName;
    public ChestBlockEntity(BlockPos pos) { super(pos); }
    public void m_58638_(Component name) { this.customName = name; }
    public Component getDisplayName() {
        return customName != null ? customName : Component.m_237115_("container.chest");
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        super.saveAdditional(tag);
        // Only the name is saved; Minecraft's chest also saves its items or loot table.
        if (customName != null) tag.m_128365_("CustomName", StringTag.m_129297_(Component.Serializer.m_130703_(customName)));
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.get("CustomName") instanceof StringTag name) customName = Component.Serializer.fromJson(name.getAsString());
    }
}
