package com.example.lostsoul.events;

import com.example.lostsoul.entity.ModEntities;
import com.example.lostsoul.entity.custom.CharaErrorEntity;
import com.example.lostsoul.sound.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * World events started on demand; /lostsoul event event_chara_1 runs triggerForPlayer.
 */
public class ModWorldEvents {

    public static void triggerForPlayer(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        CharaErrorEntity chara = ModEntities.CHARA_ERROR.get().m_20615_(level);
        // If no entity is created, only the music plays.
        if (chara != null) {
            // 3 blocks against the look direction, kept at the player's own height.
            Vec3 behind = player.m_20182_().m_82546_(player.m_20154_().m_82490_(3.0));
            // Facing +Z from 0 64 0, this puts Chara at 0 64 -3, as ModCommandsTest expects.
            chara.m_6034_(behind.f_82479_, player.m_20186_(), behind.f_82481_);
            level.m_7967_(chara);
        }
        // Played to the player whether or not Chara appeared.
        player.m_5496_(ModSounds.GENOCIDE_MUSIC.get(), 1.0F, 1.0F);
    }
}
