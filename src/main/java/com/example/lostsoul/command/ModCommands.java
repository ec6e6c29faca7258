/*
 * Registers the /lostsoul event subcommands and /safeip with Brigadier, each routed to a static
 * handler. Every handler accepts only a ServerPlayer source entity, acts on that player, sends
 * feedback and returns 1; for any other source, such as the server console, it sends an error
 * message and returns 0. The event handlers pass the player to ModWorldEvents,
 * DaySevenEventHandler or SystemWarningEventHandler, while safeip flips a flag kept in the
 * player's persistent data.
 */
package com.example.lostsoul.command;

import com.example.lostsoul.events.DaySevenEventHandler;
import com.example.lostsoul.events.ModWorldEvents;
import com.example.lostsoul.events.SystemWarningEventHandler;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ModCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Only system_1 carries a requires check, at permission level 2; event_chara_1,
        // event_chara_2 and safeip run for any source, and the ServerPlayer check inside each
        // handler is their only gate.
        dispatcher.register(Commands.m_82127_("lostsoul")
                .then(Commands.m_82127_("event")
                        .then(Commands.m_82127_("system_1")
                                .requires(source -> source.m_6761_(2))  // 需要 OP 权限
                                .executes(ModCommands::triggerSystemWarning))
                        .then(Commands.m_82127_("event_chara_1")
                                .executes(ModCommands::executeCharaEvent1)
                        )
                        .then(Commands.m_82127_("event_chara_2")
                                .executes(ModCommands::executeCharaEvent2)
                        )
                )
        );
        dispatcher.register(Commands.m_82127_("safeip")
                .executes(ModCommands::executeSafeIP)
        );
    }

    private static int executeCharaEvent1(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        // m_81373_ gives the source entity; a console or command block source is not a
        // ServerPlayer and takes the error path below.
        if (source.m_81373_() instanceof ServerPlayer player) {
            // 直接触发事件
            ModWorldEvents.triggerForPlayer(player);
            source.m_288197_(() -> Component.m_237113_("已触发该事件"), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("该指令只能由玩家执行"));
        return 0;
    }

    private static int executeCharaEvent2(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        if (source.m_81373_() instanceof ServerPlayer player) {
            // 直接触发事件
            DaySevenEventHandler.triggerEventForPlayer(player);
            source.m_288197_(() -> Component.m_237113_("已触发该事件"), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("该指令只能由玩家执行"));
        return 0;
    }

    private static int executeSafeIP(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        if (source.m_81373_() instanceof ServerPlayer player) {
            // 使用 Forge 的 Persistent Data 存储
            CompoundTag persistentData = player.getPersistentData();
            // Each run inverts the stored flag: a player with true stored gets false and the
            // disabled message, and the next run turns it back on.
            boolean currentState = persistentData.m_128471_("lostsoul_safeip");
            boolean newState = !currentState;
            persistentData.m_128379_("lostsoul_safeip", newState);
            
            // 发送聊天消息
            final Component message;
            // message is assigned exactly once in each branch so it stays final and the feedback
            // lambda can capture it; both texts are looked up by key rather than given as literal
            // text.
            if (newState) {
                message = Component.m_237115_("command.lostsoul.safeip.enabled");
            } else {
                message = Component.m_237115_("command.lostsoul.safeip.disabled");
            }
            source.m_288197_(() -> message, true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("该指令只能由玩家执行"));
        return 0;
    }
    
    private static int triggerSystemWarning(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        if (source.m_81373_() instanceof ServerPlayer player) {
            // 直接触发系统警告窗口
            SystemWarningEventHandler.triggerWarningForPlayer(player);
            // The leading §a formatting code shows this feedback in green.
            source.m_288197_(() -> Component.m_237113_("§a已触发系统警告窗口"), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("该指令只能由玩家执行"));
        return 0;
    }
}
