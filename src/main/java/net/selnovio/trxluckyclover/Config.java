/*
 * Declares the mod's common configuration values on one shared builder and then builds the spec
 * from them. Each define call adds its key, default and range to the builder in declaration order.
 * The clover trade, the per-tick luck bonus, the tooltip and the loot modifier read these values
 * through get().
 */
package net.selnovio.trxluckyclover;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Checked by ModEvents.addCustomTrades each time trade listings are collected, so turning it
     * off only stops the trade being added from then on.
     */
    public static final ModConfigSpec.BooleanValue ENABLE_CLOVER_TRADE = BUILDER
            .comment("Whether the Master Cleric should trade the Four Leaf Clover.")
            .define("enableCloverTrade", true);

    /**
     * The validator rejects a value that is not a registered item id. ModEvents still falls back
     * to emeralds if the lookup fails at trade time.
     */
    public static final ModConfigSpec.ConfigValue<? extends String> TRADE_ITEM = BUILDER
            .comment("The item to use as a cost for the trade in the Master Cleric's trade.")
            .define("tradeItem", "minecraft:emerald", Config::validateItemName);

    public static final ModConfigSpec.IntValue TRADE_ITEM_COUNT = BUILDER
            .comment("The number of items required for the trade in the Master Cleric's trade.")
            .defineInRange("tradeItemCount", 50, 1, Integer.MAX_VALUE);

    /**
     * Multiplied by each clover stack's count. For example, 1.0 with stacks of 2 and 3 gives 5.0
     * luck, and 0.0 gives no bonus at all.
     */
    public static final ModConfigSpec.DoubleValue LUCK_MULTIPLIER_CLOVER = BUILDER
            .comment("Defines the multiplier to use per number of clover in the player's inventory.")
            .defineInRange("luckMultiplier", 1.0D, 0.0D, Double.MAX_VALUE);

    public static final ModConfigSpec.BooleanValue ENABLE_LOOT_TABLE_DROPS = BUILDER
            .comment("Whether the Four Leaf Clover should be added to loot chests (Village, Barrels, etc.)")
            .define("enableLootTableDrops", true);

    public static final ModConfigSpec.DoubleValue CLOVER_CHANCE = BUILDER
            .comment("The chance for a Four Leaf Clover to appear in loot (0.0 to 1.0)")
            .defineInRange("cloverLootChance", 0.1D, 0.0D, 1.0D);

    /**
     * AddItemModifier scales the player's whole luck attribute by this, not a clover count. Luck 5
     * at 0.01 adds 0.05 to the base chance.
     */
    public static final ModConfigSpec.DoubleValue LOOT_LUCK_MULTIPLIER = BUILDER
            .comment("Defines the multiplier to use per number of clover in the player's inventory for loot chests")
            .comment("Only affects the chance of the four leaf clover to appear in chests.")
            .defineInRange("lootLuckMultiplier", 0.01D, 0.0D, Double.MAX_VALUE);

    /**
     * The loot count is nextInt(max) + 1, so it ranges from 1 to this value. The lower bound of 1
     * keeps the nextInt bound positive.
     */
    public static final ModConfigSpec.IntValue MAX_CLOVER_IN_LOOT = BUILDER
            .comment("The maximum number of clovers that can appear in a single loot chests.")
            .defineInRange("maxCloverInLoot", 1, 1, Integer.MAX_VALUE);

    /**
     * Built only after every define above has run, because static fields initialize in textual
     * order.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Returns false for anything that is not a String or is not a key in the item registry.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof String itemName && BuiltInRegistries.ITEM.containsKey(ResourceLocation.tryParse(itemName));
    }
}
