package net.minecraft.world.level.storage.loot;

import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

// Stand-in for the game.
public record LootContext(ResourceLocation tableId, Entity thisEntity, Random random) {
    public ResourceLocation getQueriedLootTableId() {
        return tableId;
    }

    public Random getRandom() {
        return random;
    }

    /**
     * Returns the entity for any param; the game returns the requested one.
     */
    public Entity getParamOrNull(LootContextParams param) {
        return thisEntity;
    }
}
