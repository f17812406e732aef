package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

// Stand-in for the game.
public class ModContainer {
    public final List<ModConfigSpec> configs = new ArrayList<>();

    /**
     * The config type is ignored here.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.add(spec);
    }
}
