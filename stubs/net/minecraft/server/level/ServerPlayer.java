// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.Set;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private int permissionLevel;

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public void setPermissionLevel(int permissionLevel) { this.permissionLevel = permissionLevel; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, permissionLevel); }
    public void m_213846_(Component message) { System.out.println("[chat] " + name + " <- " + message.getString().replaceAll("§.", "")); }

    /**
     * The level argument is ignored; Minecraft moves the player to that dimension when it differs.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        System.out.printf("[teleport] %s to %.1f %.1f %.1f%n", name, x, y, z);
    }

    /**
     * Relative flags are ignored.
     */
    public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<?> relative, float yRot, float xRot) {
        m_8999_(level, x, y, z, yRot, xRot);
        return true;
    }
}
