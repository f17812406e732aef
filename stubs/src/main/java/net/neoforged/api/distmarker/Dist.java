package net.neoforged.api.distmarker;

// Stand-in for the game.
public enum Dist {
    CLIENT, DEDICATED_SERVER
}
