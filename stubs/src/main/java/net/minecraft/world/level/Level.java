package net.minecraft.world.level;

// Stand-in for the game.
public record Level(boolean isClientSide) {}
