// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final int permissionLevel;
    public CommandSourceStack(Entity entity, int permissionLevel) {
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public Entity m_81373_() { return entity; }
    /**
     * allowLogging is ignored; Minecraft also tells operators when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        if (entity instanceof ServerPlayer player) player.m_213846_(message.get());
        else System.out.println("[console] " + message.get().getString().replaceAll("§.", ""));
    }
    public void m_81352_(Component message) {
        System.out.println("[error] " + message.getString().replaceAll("§.", ""));
    }
}
