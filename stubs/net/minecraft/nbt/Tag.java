// Stand-in for Minecraft's NBT.
package net.minecraft.nbt;

public interface Tag { }
