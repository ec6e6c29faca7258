// Stand-in for Minecraft's NarrationElementOutput; the console does not narrate.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
