// Stands in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    BLUE, GRAY, RED, YELLOW, GOLD, OBFUSCATED, ITALIC
}
