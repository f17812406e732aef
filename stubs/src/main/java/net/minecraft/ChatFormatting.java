package net.minecraft;

// Stand-in for the game.
public enum ChatFormatting {
    GREEN
}
