// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class ChestBlockEntity extends BlockEntity {
    private Component customName;
    public ChestBlockEntity(BlockPos pos) { super(pos); }
    public void m_58638_(Component name) { this.customName = name; }
    public Component getDisplayName() {
        return customName != null ? customName : Component.m_237115_("container.chest");
    }
}
