package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

// Stand-in for the game.
public class Player extends Entity {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private final AttributeInstance luck = new AttributeInstance();

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Returns the luck instance for any attribute, unlike the game.
     */
    public AttributeInstance getAttribute(Attributes attribute) {
        return luck;
    }

    public double getAttributeValue(Attributes attribute) {
        return luck.getValue();
    }
}
