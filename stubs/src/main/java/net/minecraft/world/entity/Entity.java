// Stands in for Minecraft's Entity: position, rotation, motion, synced data and saving; no physics of its own.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public float f_19859_;
    public float f_19860_;
    public boolean f_19864_;
    private double x, y, z;
    public double xo, zo;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private final UUID uuid = UUID.randomUUID();
    private boolean removed;
    private boolean shiftKeyDown;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /**
     * Returns null, where the game builds the packet that spawns the entity on clients.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    /**
     * Does nothing; the game's tick runs the base entity update.
     */
    public void m_8119_() {
    }

    /**
     * Writes only the subclass's data; the game also saves position, motion, rotation, UUID and
     * more.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    /**
     * Reads only the subclass's data, not the position or UUID the game also loads.
     */
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }

    public final double m_20185_() { return x; }

    public final double m_20186_() { return y; }

    public final double m_20189_() { return z; }

    public final Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public final AABB m_20191_() {
        double w = type.m_20678_() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public float m_20192_() { return type.m_20679_() * 0.85F; }

    public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }

    /**
     * partialTicks is ignored; the game interpolates from the previous tick's rotation.
     */
    public Vec3 m_20252_(float partialTicks) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * fluids is ignored here; the game uses it to choose whether the ray stops at fluids.
     */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        Vec3 eye = m_146892_();
        return level.clip(eye, eye.m_82549_(m_20252_(partialTicks).m_82490_(distance)));
    }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public boolean m_20068_() { return false; }

    public UUID m_20148_() { return uuid; }

    public boolean m_6084_() { return !removed; }

    public boolean m_213877_() { return removed; }

    public boolean m_20147_() { return false; }

    public boolean m_20159_() { return false; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public Pose m_20089_() { return Pose.STANDING; }

    public Component m_5446_() { return Component.m_237115_(type.m_20675_()); }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public void m_142687_(RemovalReason reason) { removed = true; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
