package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

// Stand-in for the game.
public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {
    public enum Operation {
        /**
         * The game has three operations.
         */
        ADD_VALUE
    }
}
