/*
 * Starts a fresh game for each case from a newly written config, sends it text commands and checks
 * the printed replies for luck, tooltips, cleric trades and chest loot. Config values are static,
 * so each start reloads them, and each check reads its results right after starting the game it
 * queries.
 */
package net.selnovio.trxluckyclover;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;

class TrxLuckyCloverTest {
    static final String CLOVER = "trxluckyclover:fleafclover", GIVE = "give " + CLOVER, CHEST = "loot chests/simple_dungeon",
            ONE = "ItemStack[item=" + CLOVER + ", count=1]";

    /**
     * The game reads the mod id plus -common.toml from the config folder of the directory it is
     * given, so the file name must match; the replies to setup commands are dropped.
     */
    static Main start(String config, String... commands) throws Exception {
        Path dir = Files.createDirectories(Files.createTempDirectory("game").resolve("config"));
        Files.writeString(dir.resolve("trxluckyclover-common.toml"), config);
        Main game = new Main(dir.getParent());
        for (String command : commands) game.run(command);
        return game;
    }

    @Test
    void invalidConfigValuesKeepTheirDefaults() throws Exception {
        // One id names no item and the other breaks the lower-case id pattern, and 1.5 is expected
        // to be out of range, so both values must fall back.
        for (String item : new String[] {"minecraft:no_such_item", "Minecraft:Emerald"}) {
            start("tradeItem = \"" + item + "\"\ncloverLootChance = 1.5");
            assertEquals("minecraft:emerald", Config.TRADE_ITEM.get());
            assertEquals(0.1, Config.CLOVER_CHANCE.get());
        }
    }

    @Test
    void cloversRaiseLuckOnServerTicksOnly() throws Exception {
        // Two clover stacks of 2 and 3 plus emeralds: luck 5.0 counts each clover once and ignores
        // the emeralds.
        Main game = start("", GIVE + " 2", GIVE + " 3", "give minecraft:emerald 4");
        // This level is client-side, so ticking this copy must add no luck.
        Player client = new Player(new Level(true));
        client.getInventory().items.addAll(game.player.getInventory().items);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(client));
        assertEquals(0.0, client.getAttributeValue(Attributes.LUCK));
        assertEquals("luck 5.0", game.run("tick"));
        game.run("clear");
        assertEquals("luck 0.0", game.run("tick"));
    }

    @Test
    void tooltipShowsLuckBonus() throws Exception {
        Main game = start("");
        // The description line carries 1.0 with no style; after a tick with three clovers, a green
        // 3.0 line must come before it.
        String line = "Component[key=tooltip.trxluckyclover.fleafclover.%s, args=[%s], style=%s]", description = line.formatted("description", 1.0, null);
        assertEquals(description, game.run("tooltip " + CLOVER));
        game.run(GIVE + " 3");
        game.run("tick");
        assertEquals(line.formatted("currentluck", 3.0, "GREEN") + "\n" + description, game.run("tooltip " + CLOVER));
        assertEquals("", game.run("tooltip minecraft:emerald"));
    }

    @Test
    void masterClericSellsClover() throws Exception {
        // Offers sit in the level 5 list; by default one clover costs 50 emeralds, with 10 uses
        // and 30 xp.
        String offer = "MerchantOffer[cost=ItemCost[item=minecraft:%s], result=" + ONE + ", maxUses=10, xp=30, priceMultiplier=0.05]";
        Main game = start("");
        assertEquals(offer.formatted("emerald, count=50"), game.run("trades cleric"));
        assertEquals("", game.run("trades farmer"));
        assertEquals(offer.formatted("diamond, count=3"), start("tradeItem = \"minecraft:diamond\"\ntradeItemCount = 3").run("trades cleric"));
        assertEquals("", start("enableCloverTrade = false").run("trades cleric"));
    }

    @Test
    void chestLootGainsClovers() throws Exception {
        Main game = start("cloverLootChance = 1.0\nmaxCloverInLoot = 3");
        for (int i = 0; i < 50; i++) assertTrue(game.run(CHEST).matches("ItemStack\\[item=" + CLOVER + ", count=[123]]"));
        // At base chance 0.0 a clover still drops, so luck 5.0 with multiplier 0.2 must raise the
        // chance.
        assertEquals(ONE, start("cloverLootChance = 0.0\nlootLuckMultiplier = 0.2", GIVE + " 5", "tick").run(CHEST));
        assertEquals("", start("cloverLootChance = 1.0\nenableLootTableDrops = false").run(CHEST));
    }

    @Test
    void onlyChestTablesGainClovers() throws Exception {
        Main game = start("cloverLootChance = 1.0");
        // Loot starts empty, so a chest table yields exactly one clover and any other table yields
        // nothing; the id serves as the failure message.
        Map.of("chests/simple_dungeon", true, "lootr:entities/zombie", true, "a:gold_chest", true, "a:treasure", true, "a:loot_room", true,
                "minecraft:entities/zombie", false, "blocks/stone", false).forEach((id, chest) ->
                assertEquals(chest ? ONE : "", game.run("loot " + id), id));
    }
}
