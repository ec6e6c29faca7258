// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final CompoundTag tag = new CompoundTag();
    private Component hoverName;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return item; }
    public void shrink(int amount) { count -= amount; }
    public ItemStack m_41777_() {
        if (isEmpty()) return EMPTY;
        // The tag is not copied, unlike Minecraft's copy, which copies it too.
        ItemStack copy = new ItemStack(item, count);
        copy.hoverName = hoverName;
        return copy;
    }
    public ItemStack m_41714_(Component name) { this.hoverName = name; return this; }
    public Component getHoverName() {
        return hoverName != null ? hoverName : Component.m_237115_(item.getDescriptionId());
    }
    public CompoundTag m_41698_(String key) {
        CompoundTag element = getTagElement(key);
        if (element == null) {
            element = new CompoundTag();
            tag.m_128365_(key, element);
        }
        return element;
    }
    public CompoundTag getTagElement(String key) {
        return tag.get(key) instanceof CompoundTag element ? element : null;
    }
    @Override public String toString() {
        // Appends the hover name; Minecraft's prints only count and item.
        return isEmpty() ? "nothing" : count + " " + item + " \"" + getHoverName().getString() + "\"";
    }
}
