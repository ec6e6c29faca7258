// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only four of the real constants.
     */
    DARK_RED(false), RED(false), LIGHT_PURPLE(false), BOLD(true);
    private final boolean isFormat;
    ChatFormatting(boolean isFormat) { this.isFormat = isFormat; }
    public boolean isFormat() { return isFormat; }
}
