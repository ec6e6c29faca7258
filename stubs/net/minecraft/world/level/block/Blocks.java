// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.*;

public class Blocks {
    private static final Map<String, Block> BY_ID = new HashMap<>();
    public static final Block AIR = register(new Block("air", false));
    public static final Block STONE = register(new Block("stone", true));
    public static final Block f_49990_ = register(new Block("water", false));
    public static final Block f_49991_ = register(new Block("lava", false));
    public static final Block f_50087_ = register(new ChestBlock("chest"));
    public static final Block f_50108_ = register(new Block("red_wool", true));
    private static Block register(Block block) { BY_ID.put(block.toString(), block); return block; }
    public static Block byId(String id) { return BY_ID.get(id.contains(":") ? id : "minecraft:" + id); }
}
