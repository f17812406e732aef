package net.minecraft.world.entity.npc;

import java.util.Random;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

// Stand-in for the game.
public class VillagerTrades {
    public interface ItemListing {
        /**
         * Takes java.util.Random, not the game's RandomSource.
         */
        MerchantOffer getOffer(Entity trader, Random random);
    }
}
