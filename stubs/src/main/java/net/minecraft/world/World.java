// Stand-in for the host class net.minecraft.world.World: block states, tile entities and entities kept by position, time, and the sounds and particles played in it kept in lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.Heightmap;

/**
 * Unlike Minecraft's World, this keeps blocks, tile entities and entities in plain maps and lists,
 * with no chunks, light engine, packets or events. Sounds and particles are only recorded, so
 * getSounds and getParticles can read them back.
 */
public abstract class World implements IWorld {
	/** OVERWORLD */
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	/** isRemote */
	public final boolean field_72995_K;
	/** rand */
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<Long, TreeSet<Integer>> columns = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Sound> sounds = new ArrayList<>();
	private final List<Particle> particles = new ArrayList<>();
	protected long dayTime;

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	/** A sound played in this world, as it was asked for. */
	public static class Sound {
		public final PlayerEntity player;
		public final double x, y, z;
		public final SoundEvent sound;
		public final SoundCategory category;
		public final float volume, pitch;

		Sound(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
			this.player = player;
			this.x = x;
			this.y = y;
			this.z = z;
			this.sound = sound;
			this.category = category;
			this.volume = volume;
			this.pitch = pitch;
		}
	}

	/** A particle spawned in this world: count 0 for one particle added with a speed, else a server spread of count. */
	public static class Particle {
		public final IParticleData type;
		public final double x, y, z, dx, dy, dz, speed;
		public final int count;

		Particle(IParticleData type, double x, double y, double z, double dx, double dy, double dz, double speed, int count) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.dx = dx;
			this.dy = dy;
			this.dz = dz;
			this.speed = speed;
			this.count = count;
		}
	}

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	/** getServer: null outside a server world. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** setBlockState with the usual flags (3) */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Unlike Minecraft, the flags are ignored, neighbours get no updates, and the result is
		// true even outside the build height, where Minecraft gives false.
		BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		BlockState old = func_180495_p(key);
		if (old.func_177230_c() != state.func_177230_c())
			tileEntities.remove(key);
		TreeSet<Integer> column = columns.computeIfAbsent(columnKey(key.func_177958_n(), key.func_177952_p()), k -> new TreeSet<>());
		if (state.func_196958_f()) {
			blocks.remove(key);
			column.remove(key.func_177956_o());
		} else {
			blocks.put(key, state);
			column.add(key.func_177956_o());
		}
		return true;
	}

	/** removeBlock: sets air there */
	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** destroyBlock: sets air there; with drops, what the block's func_220076_a gives lands there as item entities */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock && this instanceof net.minecraft.world.server.ServerWorld)
			for (net.minecraft.item.ItemStack stack : state.func_177230_c().func_220076_a(state,
					new net.minecraft.loot.LootContext.Builder((net.minecraft.world.server.ServerWorld) this)))
				func_217376_c(new net.minecraft.entity.item.ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		return func_217377_a(pos, false);
	}

	private static long columnKey(int x, int z) {
		return ((long) x << 32) ^ (z & 0xffffffffL);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** setTileEntity */
	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		if (tileEntity == null)
			tileEntities.remove(key);
		else
			tileEntities.put(key, tileEntity);
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		// Unlike Minecraft, the heightmap type is ignored here, so any stored non-air block
		// counts.
		TreeSet<Integer> column = columns.get(columnKey(x, z));
		return column == null || column.isEmpty() ? 0 : column.last() + 1;
	}

	/** canSeeSky: nothing stored above pos */
	public boolean func_175678_i(BlockPos pos) {
		return pos.func_177956_o() >= func_201676_a(Heightmap.Type.WORLD_SURFACE, pos.func_177958_n(), pos.func_177952_p());
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		// With no light engine, sky light is 15 minus amount when nothing is stored above pos, and
		// 0 otherwise; for example, amount 4 under open sky gives 11.
		int sky = func_175678_i(pos) ? 15 - amount : 0;
		return Math.max(Math.max(sky, 0), func_180495_p(pos).func_185906_d());
	}

	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		AxisAlignedBB box = shape.func_197752_a();
		for (Entity other : entities)
			if (other != entity && !other.field_70128_L && other.func_174813_aQ().func_72326_a(box))
				return false;
		return true;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		// Unlike a Minecraft server world, this never refuses an entity and fires no event.
		entity.field_70170_p = this;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	/** removeEntity: takes the entity out of this world's list without marking it removed. */
	public void func_217467_h(Entity entity) {
		entities.remove(entity);
	}

	/** The entities in this world, in the order they were added. */
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
				found.add(type.cast(e));
		return found;
	}

	/** Ticks each entity once (removed ones are dropped from the world) and moves time on one tick. */
	public void tick() {
		dayTime++;
		for (Entity e : new ArrayList<>(entities))
			if (!e.field_70128_L)
				e.func_70071_h_();
		entities.removeIf(e -> e.field_70128_L);
	}

	/** getDayTime */
	public long func_72820_D() {
		return dayTime;
	}

	/** isDaytime */
	public boolean func_72935_r() {
		// Unlike Minecraft, which goes by how dark the sky is, only the time of day decides here:
		// a dayTime of 24100 gives t 100, which is daytime, and 13000 is night.
		long t = dayTime % 24000L;
		return t < 12541L || t >= 23460L;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// This ignores pos and the world's difficulty, where Minecraft scales the result by both.
		return new DifficultyInstance();
	}

	/** playSound with doubles */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (sound != null)
			sounds.add(new Sound(player, x, y, z, sound, category, volume, pitch));
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	/** playSound (client form, heard locally) */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		if (sound != null)
			sounds.add(new Sound(null, x, y, z, sound, category, volume, pitch));
	}

	/**
	 * createExplosion: living entities within twice the strength
	 * are hurt (more the nearer they are) and, unless the mode is NONE, blocks within the strength
	 * are removed.
	 */
	public Explosion func_217385_a(Entity source, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, source, x, y, z, strength, mode);
		// This is simpler than Minecraft, with no block resistance, drops, fire or exposure.
		// Damage falls off linearly, so strength 2 gives reach 4, and an entity 2 away takes (1 -
		// 2/4) * 7 * 4 + 1 = 15.
		double reach = strength * 2.0;
		for (LivingEntity living : func_217357_a(LivingEntity.class,
				new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double ex = living.func_226277_ct_() - x, ey = living.func_226278_cu_() - y, ez = living.func_226281_cx_() - z;
			double distance = Math.sqrt(ex * ex + ey * ey + ez * ez);
			if (distance <= reach)
				living.func_70097_a(DamageSource.func_94539_a(explosion), (float) ((1 - distance / reach) * 7 * reach + 1));
		}
		if (mode != Explosion.Mode.NONE) {
			int r = (int) Math.ceil(strength);
			BlockPos centre = new BlockPos(x, y, z);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++)
						if (dx * dx + dy * dy + dz * dz <= strength * strength)
							func_217377_a(centre.func_177982_a(dx, dy, dz), false);
		}
		return explosion;
	}

	/** The sounds played in this world, oldest first. */
	public List<Sound> getSounds() {
		return Collections.unmodifiableList(sounds);
	}

	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Particle(particle, x, y, z, xSpeed, ySpeed, zSpeed, 0, 0));
	}

	protected void addParticle(IParticleData particle, double x, double y, double z, double dx, double dy, double dz, double speed, int count) {
		particles.add(new Particle(particle, x, y, z, dx, dy, dz, speed, count));
	}

	/** The particles spawned in this world, oldest first. */
	public List<Particle> getParticles() {
		return Collections.unmodifiableList(particles);
	}
}
