package net.minecraft.world.entity.npc;

// Stand-in for the game.
public enum VillagerProfession {
    CLERIC, FARMER
}
