// Stand-in for Minecraft's client main: the console game, one action a line from standard input.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the real client entry point, which reads launch options and opens a game window, this
 * stub runs a text console with a server level, players and a mirrored client level in one
 * process.
 */
public class Main {
    public final Minecraft minecraft = new Minecraft();
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;

    public static void main(String[] args) throws IOException {
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (game.minecraft.isRunning() && (line = in.readLine()) != null && !line.trim().equals("quit")) game.act(line);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(game.level));
        game.level.flushLog();
    }

    public Main() {
        System.out.println("[game] loaded mod " + ModLoader.load());
        minecraft.f_91073_ = new ClientLevel();
        server = new MinecraftServer();
        level = server.overworld();
        player = join("Player");
        level.flushLog();
    }

    /** Logs a player in at 0.5 64 0.5; the client level gets a client player with the same UUID. */
    public ServerPlayer join(String name) {
        ServerPlayer joined = new ServerPlayer(level, name);
        joined.m_6034_(0.5, 64, 0.5);
        LocalPlayer mirror = new LocalPlayer(minecraft.f_91073_, name);
        mirror.setUUID(joined.m_20148_());
        if (minecraft.f_91074_ == null) minecraft.f_91074_ = mirror;
        minecraft.f_91073_.players.add(mirror);
        server.m_6846_().placeNewPlayer(joined);
        return joined;
    }

    public void act(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            if (a[0].startsWith("/")) server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.trim());
            else run(a, line.trim());
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            System.out.println("[error] bad action: " + line.trim());
        }
        level.flushLog();
    }

    private void run(String[] a, String line) {
        Screen screen = minecraft.f_91080_;
        switch (a[0]) {
            case "" -> { }
            case "console" -> server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.substring(7).trim());
            case "op" -> player.setPermissionLevel(Integer.parseInt(a[1]));
            case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
            case "tp" -> player.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "look" -> { player.m_146922_(Float.parseFloat(a[1])); player.m_146926_(Float.parseFloat(a[2])); }
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
                if (item != null) player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
                System.out.println(item == null ? "[error] no item " + a[1] : "[inventory] main hand: " + player.m_21205_());
            }
            case "use" -> use();
            case "useon" -> useOn(pos(a));
            case "setblock" -> {
                Block block = Blocks.byId(a[4]);
                if (block == null) System.out.println("[error] no block " + a[4]);
                else level.m_7731_(pos(a), block.m_49966_(), 3);
            }
            case "block" -> System.out.println("[block] " + pos(a) + " " + level.m_8055_(pos(a)).m_60734_());
            case "join" -> join(a[1]);
            case "leave" -> {
                ServerPlayer leaving = server.m_6846_().getPlayerByName(a[1]);
                if (leaving == null) {
                    System.out.println("[error] no player " + a[1]);
                    return;
                }
                server.m_6846_().remove(leaving);
                minecraft.f_91073_.players.remove(minecraft.f_91073_.m_46003_(leaving.m_20148_()));
            }
            case "screen" -> {
                GuiGraphics graphics = new GuiGraphics();
                if (screen != null) screen.m_88315_(graphics, -1, -1, 0.0F);
                System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\""));
                if (screen != null) graphics.getDrawn().forEach(drawn -> System.out.println("[screen]   " + drawn));
            }
            case "click" -> { if (screen != null) screen.mouseClicked(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0); }
            case "esc" -> { if (screen != null && screen.m_6913_()) screen.onClose(); }
            case "inv" -> inventory();
            case "status" -> status();
            default -> System.out.println("[error] unknown action " + a[0]);
        }
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    /** Game ticks: the server with its level, players and entities, then the client's screen. */
    public void tick(int ticks) {
        // Server tick, then the open screen's tick, on one thread, where the real client and
        // integrated server run on separate threads.
        for (int i = 0; i < ticks && minecraft.isRunning(); i++) {
            server.tickServer();
            if (minecraft.f_91080_ != null) minecraft.f_91080_.m_86600_();
            level.flushLog();
        }
    }

    /** Right-click in the air: the client side first, then the server side. */
    private void use() {
        ItemStack held = player.m_21205_();
        if (held.isEmpty()) return;
        minecraft.f_91074_.m_21008_(InteractionHand.MAIN_HAND, held.m_41777_());
        held.getItem().m_7203_(minecraft.f_91073_, minecraft.f_91074_, InteractionHand.MAIN_HAND);
        held.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    /** Unless the event is cancelled the held item is used on the block, and if it passes a chest opens. */
    private void useOn(BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos))) return;
        ItemStack held = player.m_21205_();
        InteractionResult result = held.isEmpty() ? InteractionResult.PASS : held.getItem().useOn(new UseOnContext(player, pos));
        if (result == InteractionResult.PASS && level.m_7702_(pos) instanceof ChestBlockEntity chest) {
            System.out.println("[screen] opened container \"" + chest.getDisplayName().getString() + "\"");
        }
    }

    private void inventory() {
        for (int slot = 0; slot < player.inventory.size(); slot++) {
            ItemStack stack = player.inventory.get(slot);
            if (stack.isEmpty()) continue;
            System.out.println("[inventory] slot " + slot + ": " + stack);
            CompoundTag display = stack.getTagElement("display");
            if (display != null && display.get("Lore") instanceof ListTag lore) {
                for (Tag line : lore) System.out.println("[inventory]   lore \"" + Component.Serializer.fromJson(((StringTag) line).getAsString()).getString() + "\"");
            }
        }
    }

    private void status() {
        System.out.printf("[status] Player at %.1f %.1f %.1f, game time %d, day time %d%n",
                player.m_20185_(), player.m_20186_(), player.m_20189_(), level.m_46467_(), level.m_46468_());
        player.effects.values().forEach(e -> System.out.println("[status] effect " + e.getEffect() + " " + e.getDuration() + " ticks"));
        level.m_6907_().forEach(p -> System.out.println("[status] player " + p));
        for (Entity entity : level.entities) {
            EntityRenderer<Entity> renderer = EntityRenderers.getRenderer(entity);
            ResourceLocation texture = renderer == null ? null : renderer.m_5478_(entity);
            boolean present = texture == null || texture.getNamespace().equals("minecraft") || GuiGraphics.exists(texture);
            System.out.println("[status] entity " + entity + ", texture " + texture + (present ? "" : " (missing)"));
        }
    }
}
