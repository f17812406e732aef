/*
 * A loot condition that decides, by the queried loot table's id alone, whether a table counts as
 * chest-like loot. Its type comes from ModLootConditions.IS_CHEST_LOOT. The condition has no
 * fields, so the unit codec builds a fresh instance.
 */
package net.selnovio.trxluckyclover.loot;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

public class ChestLootTableCondition implements LootItemCondition {
    public static final ChestLootTableCondition INSTANCE = new ChestLootTableCondition();
    public static final MapCodec<ChestLootTableCondition> CODEC = MapCodec.unit(ChestLootTableCondition::new);

    private ChestLootTableCondition() {}

    @Override
    public LootItemConditionType getType() {
        return ModLootConditions.IS_CHEST_LOOT.get();
    }

    @Override
    public boolean test(LootContext context) {
        // The namespace and path are both used by the tests below.
        ResourceLocation tableId = context.getQueriedLootTableId();
        String path = tableId.getPath();
        String namespace = tableId.getNamespace();

        // For example, minecraft:chests/village/village_temple passes here.
        if (path.startsWith("chests/")) return true;
        // Any table in the lootr namespace passes, whatever its path.
        if (namespace.equals("lootr")) return true;
        // A substring match also catches chest-like ids outside chests/. An id such as
        // minecraft:entities/zombie matches none of these tests and fails.
        if (path.contains("chest") || path.contains("treasure") || path.contains("loot")) return true;

        return false;
    }
}
