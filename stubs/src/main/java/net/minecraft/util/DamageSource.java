// Stand-in for the host class net.minecraft.util.DamageSource: only the members this mod calls, doing plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

/**
 * A kind of damage: its type name and whether it is fire; the entity-made ones also keep the immediate source
 * (the arrow, the mob) and the true source (the shooter). The vanilla sources are shared instances,
 * so the mod's {@code source == DamageSource.field_...} checks work.
 */
public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public static final DamageSource field_82727_n = new DamageSource("wither");

	public final String field_76373_n;
	private Entity immediateSource, trueSource;
	private boolean fire;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	private static DamageSource byEntity(String type, Entity immediate, Entity trueSource) {
		DamageSource source = new DamageSource(type);
		source.immediateSource = immediate;
		source.trueSource = trueSource;
		return source;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return byEntity("mob", mob, mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return byEntity("player", player, player);
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return byEntity("arrow", arrow, shooter);
	}

	/** Explosion damage; "explosion.player" (with the placer as source) when a living entity set it off. */
	public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
		Entity source = explosion == null ? null : explosion.func_234615_d_();
		return source instanceof LivingEntity ? byEntity("explosion.player", source, source) : new DamageSource("explosion");
	}

	/** The entity that caused the damage in the end (the shooter of an arrow), or null. */
	public Entity func_76346_g() {
		return trueSource;
	}

	/** The entity that dealt the damage directly (the arrow itself), or null. */
	public Entity func_76364_f() {
		return immediateSource;
	}

	public DamageSource func_76361_j() {
		fire = true;
		return this;
	}

	public boolean func_76347_k() {
		return fire;
	}

	@Override
	public String toString() {
		return "DamageSource[" + field_76373_n + "]";
	}
}
