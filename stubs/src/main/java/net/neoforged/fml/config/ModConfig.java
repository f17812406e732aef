package net.neoforged.fml.config;

// Stand-in for the game.
public class ModConfig {
    public enum Type {
        COMMON
    }
}
