// Stand-in for Minecraft's TridentItem, a thrown weapon; eating, drinking and throwing are not simulated.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(Properties properties) {
        super(properties);
    }
}
