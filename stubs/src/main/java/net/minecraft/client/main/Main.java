package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.*;

// Stand-in for the game: loads the mod, then runs commands from standard input.
public class Main {
    public final Player player = new Player(new Level(false));
    private final Random random = new Random();
    private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();

    /**
     * Unlike the game's client Main, which only launches the client, this finds the mod by
     * scanning compiled classes, runs its constructor on a new mod bus, posts one RegisterEvent,
     * loads its config and decodes the listed loot modifiers.
     */
    public Main(Path gameDir) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/neoforge.mods.toml");
        String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) NeoForge.EVENT_BUS.register(type);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        modBus.post(new RegisterEvent());
        container.configs.forEach(spec -> spec.load(gameDir.resolve("config/" + modId + "-common.toml")));
        for (URL list : Collections.list(loader.getResources("data/neoforge/loot_modifiers/global_loot_modifiers.json"))) {
            for (JsonElement entry : read(list).getAsJsonArray("entries")) {
                String[] id = entry.getAsString().split(":");
                JsonObject json = read(loader.getResource("data/" + id[0] + "/loot_modifiers/" + id[1] + ".json"));
                lootModifiers.add(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.byNameCodec().decode(json.get("type")).decode(json));
            }
        }
    }

    private static JsonObject read(URL url) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
    }

    private static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(id)).orElseThrow(() -> new IllegalArgumentException("unknown item " + id)), count);
    }

    private static String lines(List<?> list) {
        return String.join("\n", list.stream().map(String::valueOf).toList());
    }

    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "give" -> player.getInventory().items.add(stack(words[1], Integer.parseInt(words[2])));
                case "clear" -> player.getInventory().items.clear();
                case "tick" -> {
                    NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
                    return "luck " + player.getAttributeValue(Attributes.LUCK);
                }
                case "tooltip" -> {
                    return lines(NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack(words[1], 1), player, new ArrayList<>())).getToolTip());
                }
                case "trades" -> {
                    var trades = new Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>>();
                    // Only the level 5 list exists, where the game's event carries lists for
                    // levels 1 to 5.
                    trades.put(5, new ArrayList<>());
                    NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, VillagerProfession.valueOf(words[1].toUpperCase())));
                    // Offers get a null trader, where the game passes the villager.
                    return lines(trades.get(5).stream().map(listing -> listing.getOffer(null, random)).toList());
                }
                case "loot" -> {
                    // Modifiers start from an empty list, not from loot the table generated.
                    LootContext context = new LootContext(ResourceLocation.parse(words[1]), player, random);
                    var loot = new ObjectArrayList<ItemStack>();
                    for (IGlobalLootModifier modifier : lootModifiers) loot = modifier.apply(loot, context);
                    return lines(loot);
                }
                default -> {
                    return "commands: give <item> <count>, clear, tick, tooltip <item>, trades <profession>, loot <table>";
                }
            }
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
        return "";
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main(Path.of(args[0]));
        new BufferedReader(new InputStreamReader(System.in)).lines().map(game::run).filter(out -> !out.isEmpty()).forEach(System.out::println);
    }
}
