package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;

// Stand-in for the game.
public record LootItemConditionType(MapCodec<? extends LootItemCondition> codec) {}
