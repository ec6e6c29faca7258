/*
 * Creates one Forge SimpleChannel named lostsoul:warnings and registers three packet types on it,
 * each with its encode, decode and handle methods. register has to run before any of these packets
 * is sent.
 */
package com.example.lostsoul.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server accept a peer only when its version string equals "1", so changing
     * PROTOCOL_VERSION makes this build refuse builds that still use the old value.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("lostsoul", "warnings"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * The post-increments in register give WarningPacket id 0, OpenDisclaimerScreenPacket id 1 and
     * GiveTutorialBookPacket id 2. Reordering the calls changes the ids, and both sides must agree
     * on them.
     */
    private static int packetId = 0;

    public static void register() {
        INSTANCE.registerMessage(packetId++, WarningPacket.class,
                WarningPacket::encode,
                WarningPacket::decode,
                WarningPacket::handle);
        INSTANCE.registerMessage(packetId++, OpenDisclaimerScreenPacket.class,
                OpenDisclaimerScreenPacket::encode,
                OpenDisclaimerScreenPacket::decode,
                OpenDisclaimerScreenPacket::handle);
        INSTANCE.registerMessage(packetId++, GiveTutorialBookPacket.class,
                GiveTutorialBookPacket::encode,
                GiveTutorialBookPacket::decode,
                GiveTutorialBookPacket::handle);
    }
}
