// Stands in for Minecraft's Level: blocks, biomes, light, day time and entities in memory; it keeps the sounds, particles and entity events the mod leaves.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements BlockGetter {
    public record Sound(@Nullable Player player, double x, double y, double z, SoundEvent sound) {}

    public record Particle(ParticleOptions options, double x, double y, double z, int count) {}

    public record EntityEvent(Entity entity, byte id) {}

    public final boolean f_46443_;
    protected final RandomSource random = RandomSource.m_216327_();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();
    public ResourceKey<Biome> defaultBiome = Biomes.f_48202_;
    public int light = 15;
    protected long dayTime;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    /** One game tick: every entity ticks once, and the day moves on. */
    public void tick() {
        for (Entity e : List.copyOf(entities)) {
            if (e.m_213877_()) continue;
            e.f_19797_++;
            e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
        dayTime++;
    }

    public List<Entity> entities() { return entities.stream().filter(e -> !e.m_213877_()).toList(); }

    public boolean m_5776_() { return f_46443_; }

    public RandomSource m_213780_() { return random; }

    public RegistryAccess m_9598_() { return RegistryAccess.BUILTIN; }

    public long m_46468_() { return dayTime; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities().stream().filter(e -> type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test((T) e)).map(e -> (T) e).toList();
    }

    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    public Holder<Biome> m_204166_(BlockPos pos) {
        return BuiltInRegistries.BIOME.m_246971_(biomes.getOrDefault(pos, defaultBiome));
    }

    /**
     * Gives the same light for every position, while Minecraft's value depends on the sky and
     * block light there.
     */
    public int m_46803_(BlockPos pos) { return light; }

    /** True when the box meets no solid block. */
    public boolean m_45772_(AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++)
            for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; y++)
                for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++)
                    if (m_8055_(new BlockPos(x, y, z)).m_280296_()) return false;
        return true;
    }

    /** The first solid block on the segment, and the face it is entered by; a miss otherwise. */
    public BlockHitResult clip(Vec3 from, Vec3 to) {
        Vec3 step = to.m_82546_(from).m_82541_().m_82490_(0.01);
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        // A clip too short to step along is a miss: it is given a length no step reaches.
        double length = step.m_82556_() > 0 ? to.m_82554_(from) : -1;
        for (Vec3 p = from; p.m_82554_(from) <= length; p = p.m_82549_(step)) {
            BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            if (!pos.equals(last) && m_8055_(pos).m_280296_()) {
                // A step that changes more than one coordinate at once may give no face, which is
                // then reported as UP.
                Direction face = Direction.fromDelta(Integer.signum(last.m_123341_() - pos.m_123341_()),
                        Integer.signum(last.m_123342_() - pos.m_123342_()), Integer.signum(last.m_123343_() - pos.m_123343_()));
                return new BlockHitResult(p, face == null ? Direction.UP : face, pos, false);
            }
            last = pos;
        }
        return new BlockHitResult(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound));
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(options, x, y, z, 1));
    }

    public void m_7605_(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }
}
