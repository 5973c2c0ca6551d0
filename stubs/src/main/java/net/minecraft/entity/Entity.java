// Stand-in for the host class net.minecraft.entity.Entity: only the members this mod calls, doing plain work.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Position, motion, rotation, a box sized from the type, fire ticks and passengers. {@link #func_70071_h_()} runs
 * {@link #func_70030_z()} and tells the blocks the box is in ({@link #func_145775_I()}); subclasses move themselves.
 */
public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public final Random field_70146_Z = new Random();
	private double posX, posY, posZ;
	public double field_70169_q, field_70167_r, field_70166_s;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public float field_70138_W = 0.6F;
	public float field_70143_R;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public int field_70173_aa;
	private Vector3d motion = Vector3d.field_186680_a;
	private AxisAlignedBB boundingBox;
	private int fire;
	private boolean silent, noGravity;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private int portalCooldown;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	// position and rotation
	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		double w = type == null ? 0.6 : type.func_220333_h() / 2.0;
		double h = type == null ? 1.8 : type.func_220334_j();
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + h, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
		field_70126_B = yaw;
		field_70127_C = pitch;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	public void func_181013_g(float offset) {
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public float func_70047_e() {
		return (float) ((boundingBox.field_72337_e - boundingBox.field_72338_b) * 0.85);
	}

	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(posX, posY + func_70047_e(), posZ);
	}

	/** The unit vector the entity looks along, from its yaw and pitch in degrees. */
	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(-field_70177_z) - Math.PI;
		double pitch = Math.toRadians(-field_70125_A);
		double cp = -Math.cos(pitch);
		return new Vector3d(Math.sin(yaw) * cp, Math.sin(pitch), Math.cos(yaw) * cp);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	// motion
	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vector3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		this.motion = motion.func_72441_c(x, y, z);
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	// life
	public void func_70071_h_() {
		func_70030_z();
		func_145775_I();
	}

	/** Tells each block the box is inside that this entity is in it, and the block under the feet that it is walked on. */
	protected void func_145775_I() {
		World world = field_70170_p;
		if (world == null || boundingBox == null)
			return;
		AxisAlignedBB box = boundingBox;
		for (int x = (int) Math.floor(box.field_72340_a + 0.001D); x <= (int) Math.floor(box.field_72336_d - 0.001D); x++)
			for (int y = (int) Math.floor(box.field_72338_b + 0.001D); y <= (int) Math.floor(box.field_72337_e - 0.001D); y++)
				for (int z = (int) Math.floor(box.field_72339_c + 0.001D); z <= (int) Math.floor(box.field_72334_f - 0.001D); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = world.func_180495_p(pos);
					if (state != null && !state.func_196958_f())
						state.func_177230_c().func_196262_a(state, world, pos, this);
					if (field_70170_p != world)
						return;
				}
		BlockPos below = new BlockPos(posX, posY - 0.2D, posZ);
		BlockState under = world.func_180495_p(below);
		if (under != null && !under.func_196958_f())
			under.func_177230_c().func_176199_a(world, below, this);
	}

	/** Keeps the previous position and rotation, counts the ticks and burns while on fire. */
	public void func_70030_z() {
		field_70169_q = posX;
		field_70167_r = posY;
		field_70166_s = posZ;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		if (fire > 0) {
			if (immuneToFire()) {
				fire = Math.max(0, fire - 4);
			} else {
				if (fire % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1.0F);
				fire--;
			}
		}
		if (portalCooldown > 0)
			portalCooldown--;
		if (posY < -64.0D)
			func_70076_C();
	}

	protected void func_70076_C() {
		func_70106_y();
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Nothing makes a plain entity invulnerable in the stand-in; players answer from their abilities. */
	public boolean func_180431_b(DamageSource source) {
		return false;
	}

	/** False for bosses. */
	public boolean func_184222_aU() {
		return true;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public void func_191956_a(Entity killed, int score, DamageSource source) {
	}

	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		field_70122_E = onGround;
		if (onGround) {
			if (field_70143_R > 0.0F)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			field_70143_R = (float) (field_70143_R - y);
		}
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/** A step on the block; the stand-in moves no entity by steps, so nothing is played. */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public void func_241841_a(ServerWorld world, LightningBoltEntity lightning) {
		func_70015_d(8);
		func_70097_a(DamageSource.field_180137_b, 5.0F);
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** A player starts seeing this entity (boss bars add it here). */
	public void func_184178_b(net.minecraft.entity.player.ServerPlayerEntity player) {
	}

	public void func_184203_c(net.minecraft.entity.player.ServerPlayerEntity player) {
	}

	public IPacket<?> func_213297_N() {
		return null;
	}

	// dimensions
	public boolean func_242280_ah() {
		return portalCooldown > 0;
	}

	public void func_242279_ag() {
		portalCooldown = func_82147_ab();
	}

	public int func_82147_ab() {
		return 300;
	}

	/** changeDimension with the default teleporter, whose portal info is the vanilla one. */
	public Entity func_241206_a_(ServerWorld destination) {
		return changeDimension(destination, new ITeleporter() {
		});
	}

	/**
	 * Forge's changeDimension: asks the teleporter where the entity arrives. With no portal info it stays where it is and
	 * null is returned; else the teleporter places it, and this same entity moves into the destination at the position,
	 * motion and yaw of the portal info. Players go the same way.
	 */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		if (!(field_70170_p instanceof ServerWorld) || field_70128_L)
			return null;
		ServerWorld current = (ServerWorld) field_70170_p;
		PortalInfo info = teleporter.getPortalInfo(this, destination, this::func_241829_a);
		if (info == null)
			return null;
		return teleporter.placeEntity(this, current, destination, field_70177_z, spawnPortal -> {
			func_184210_p();
			new ArrayList<>(passengers).forEach(Entity::func_184210_p);
			current.func_217467_h(this);
			func_70012_b(info.field_222505_a.field_72450_a, info.field_222505_a.field_72448_b, info.field_222505_a.field_72449_c, info.field_242960_c,
					field_70125_A);
			func_213317_d(info.field_222506_b);
			destination.func_217376_c(this);
			return this;
		});
	}

	/**
	 * The vanilla portal info: only a trip into or out of the nether or the end has one. The stand-in's server has
	 * neither, so every trip gets none.
	 */
	protected PortalInfo func_241829_a(ServerWorld destination) {
		return null;
	}

	// fire
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	/** A type built immune to fire (EntityType.Builder#func_220320_c) does not burn: its fire runs out four times as fast. */
	private boolean immuneToFire() {
		return type != null && type.func_220340_f();
	}

	public boolean func_70027_ad() {
		return fire > 0 && !immuneToFire();
	}

	public boolean func_96092_aw() {
		return true;
	}

	/** True when the fluid at the eyes (the block there) is in the tag. */
	public boolean func_208600_a(ITag<Fluid> tag) {
		return fluidAt(new BlockPos(posX, posY + func_70047_e(), posZ), tag);
	}

	/** True when the block at its position holds water. */
	public boolean func_70090_H() {
		return fluidAt(func_233580_cy_(), FluidTags.field_206959_a);
	}

	private boolean fluidAt(BlockPos pos, ITag<Fluid> tag) {
		if (field_70170_p == null)
			return false;
		BlockState state = field_70170_p.func_180495_p(pos);
		return state != null && state.func_204520_s().func_206884_a(tag);
	}

	public ITextComponent func_200200_C_() {
		return new StringTextComponent(type == null || type.getRegistryName() == null ? getClass().getSimpleName() : type.getRegistryName().func_110623_a());
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}

	/** Plays through the world, which records it; nothing when silent. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (!silent && sound != null && field_70170_p != null)
			field_70170_p.func_184148_a(null, posX, posY, posZ, sound, func_184176_by(), volume, pitch);
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this);
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		return func_70099_a(stack, 0.0F);
	}

	/** Spawns the stack as an item entity at this entity, offset upwards (server only; null for an empty stack). */
	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		if (stack == null || stack.func_190926_b() || field_70170_p == null || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY + offsetY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	// riding
	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == this || vehicle == ridingEntity)
			return false;
		func_184210_p();
		ridingEntity = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}
}
