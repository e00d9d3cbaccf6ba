// Stands in for Forge's PlayMessages: the spawn message carries the entity's type, place, motion and additional spawn data.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class PlayMessages {
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final EntityType<?> type;
        private final Vec3 position;
        private final Vec3 motion;
        private final float yRot;
        private final float xRot;
        private final FriendlyByteBuf buf = new FriendlyByteBuf();

        SpawnEntity(Entity entity) {
            this.type = entity.m_6095_();
            this.position = entity.m_20182_();
            // Motion is kept exactly; Forge's message clamps each component to ±3.9 and sends it
            // in steps of 1/8000.
            this.motion = entity.m_20184_();
            this.yRot = entity.m_146908_();
            this.xRot = entity.m_146909_();
            if (entity instanceof IEntityAdditionalSpawnData data) data.writeSpawnData(buf);
        }

        /** What the client does on receiving it: builds the entity in its level. */
        public Entity handle(Level clientLevel) {
            // The client entity keeps its own id and UUID here; Forge's message copies both from
            // the server entity.
            Entity e = type.customClientFactory != null ? type.customClientFactory.apply(this, clientLevel) : type.m_20615_(clientLevel);
            e.m_7678_(position.f_82479_, position.f_82480_, position.f_82481_, yRot, xRot);
            e.m_20256_(motion);
            if (e instanceof IEntityAdditionalSpawnData data) data.readSpawnData(buf);
            clientLevel.m_7967_(e);
            return e;
        }
    }
}
