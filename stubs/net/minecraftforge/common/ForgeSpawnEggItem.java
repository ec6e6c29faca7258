// Stand-in for Forge's ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.type = type;
    }
    public EntityType<? extends Mob> getType() { return type.get(); }
    /**
     * Forge's spawn egg also sets a clicked spawner's mob and uses up one egg; this stub only
     * spawns.
     */
    @Override public InteractionResult useOn(UseOnContext context) {
        if (context.getLevel().f_46443_) return InteractionResult.SUCCESS;
        Mob mob = getType().m_20615_(context.getLevel());
        if (mob == null) return InteractionResult.FAIL;
        BlockPos pos = context.getClickedPos().m_7494_();
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        context.getLevel().m_7967_(mob);
        return InteractionResult.CONSUME;
    }
}
