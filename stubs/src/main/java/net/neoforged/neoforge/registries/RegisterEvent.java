package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

// Stand-in for the game.
public class RegisterEvent extends Event {}
