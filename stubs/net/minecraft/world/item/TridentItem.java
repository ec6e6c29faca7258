// Stand-in for Minecraft's TridentItem; throwing is not simulated.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(Properties properties) { super(properties); }
}
