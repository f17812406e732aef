package net.minecraft.world.level.storage.loot.parameters;

// Stand-in for the game.
public enum LootContextParams {
    THIS_ENTITY
}
