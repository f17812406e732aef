/*
 * A marker item type: the tooltip, tick and trade code find clovers with instanceof checks on it.
 */
package net.selnovio.trxluckyclover.item.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class FourLeafClover extends Item {
    /**
     * The one modifier id that the tick handler writes and the tooltip reads.
     */
    public static final ResourceLocation CLOVER_LUCK_ID = ResourceLocation.fromNamespaceAndPath("trxluckyclover", "clover_luck");

    public FourLeafClover(Properties properties) {
        super(properties);
    }
}
