// Stand-in for the host class net.minecraft.entity.projectile.AbstractArrowEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * An arrow: shooter, damage, knockback, critical flag and pickup status. Each tick (until it is in
 * the ground) it flies by its motion, slowed by drag and pulled by gravity; the first living entity
 * (other than its shooter) whose box its path crosses is damaged by ceil(speed * damage) as arrow
 * damage, gains an arrow, is pushed by the knockback and is handed to {@link #func_184548_a}, and the
 * arrow is removed. Reaching a non-air block puts it in the ground.
 */
public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	protected int field_184552_b;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof net.minecraft.entity.player.PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sets the motion to the normalised direction times the velocity, spread by the inaccuracy, and faces along it. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d dir = new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
		func_213317_d(dir);
		double horizontal = Math.sqrt(dir.field_72450_a * dir.field_72450_a + dir.field_72449_c * dir.field_72449_c);
		field_70177_z = (float) Math.toDegrees(Math.atan2(dir.field_72450_a, dir.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(dir.field_72448_b, horizontal));
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockbackStrength = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70254_i() {
		return field_70254_i;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) {
			field_184552_b++;
			return;
		}
		Vector3d motion = func_213322_ci();
		Vector3d from = func_213303_ch();
		Vector3d to = from.func_178787_e(motion);
		if (field_70170_p != null && !field_70170_p.field_72995_K) {
			LivingEntity hit = findHit(from, to);
			if (hit != null) {
				func_213868_a(hit);
				if (field_70128_L)
					return;
			}
		}
		func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		if (field_70170_p != null && !field_70170_p.func_175623_d(new BlockPos(to.field_72450_a, to.field_72448_b, to.field_72449_c))) {
			field_70254_i = true;
			func_213317_d(Vector3d.field_186680_a);
			return;
		}
		motion = motion.func_186678_a(0.99D);
		if (!func_189652_ae())
			motion = motion.func_72441_c(0.0D, -0.05D, 0.0D);
		func_213317_d(motion);
	}

	/** The nearest living entity, not the shooter, whose box (grown by 0.3) the segment from-to crosses. */
	private LivingEntity findHit(Vector3d from, Vector3d to) {
		AxisAlignedBB path = new AxisAlignedBB(Math.min(from.field_72450_a, to.field_72450_a), Math.min(from.field_72448_b, to.field_72448_b),
				Math.min(from.field_72449_c, to.field_72449_c), Math.max(from.field_72450_a, to.field_72450_a), Math.max(from.field_72448_b, to.field_72448_b),
				Math.max(from.field_72449_c, to.field_72449_c)).func_186662_g(1.0D);
		List<LivingEntity> candidates = field_70170_p.func_217357_a(LivingEntity.class, path);
		LivingEntity best = null;
		double bestT = Double.MAX_VALUE;
		for (LivingEntity e : candidates) {
			if (e == shooter || !e.func_70089_S())
				continue;
			double t = crossing(e.func_174813_aQ().func_186662_g(0.3D), from, to);
			if (t >= 0 && t < bestT) {
				bestT = t;
				best = e;
			}
		}
		return best;
	}

	/** Where (0..1) along from-to the segment first lies inside the box, or -1 (slab test). */
	private static double crossing(AxisAlignedBB box, Vector3d from, Vector3d to) {
		double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		double[] p = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] d = {to.field_72450_a - p[0], to.field_72448_b - p[1], to.field_72449_c - p[2]};
		double tMin = 0.0D, tMax = 1.0D;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9D) {
				if (p[i] < lo[i] || p[i] > hi[i])
					return -1;
			} else {
				double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
				if (tMin > tMax)
					return -1;
			}
		}
		return tMin;
	}

	/** The arrow hits the entity: damage, an arrow stuck in it, knockback, {@link #func_184548_a}, then the arrow is gone. */
	protected void func_213868_a(LivingEntity target) {
		Vector3d motion = func_213322_ci();
		int amount = (int) Math.ceil(Math.max(0.0D, motion.func_72433_c() * damage));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		if (func_70027_ad())
			target.func_70015_d(5);
		DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
		if (target.func_70097_a(source, (float) amount)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			if (knockbackStrength > 0) {
				Vector3d push = new Vector3d(motion.field_72450_a, 0.0D, motion.field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
				if (push.func_189985_c() > 0.0D)
					target.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
			}
			func_184548_a(target);
			func_70106_y();
		} else {
			func_213317_d(motion.func_186678_a(-0.1D));
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
