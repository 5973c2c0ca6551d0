// Stand-in for the host class net.minecraft.util.DamageSource: only the members this mod calls, doing plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

/**
 * A kind of damage: its type name and flags; the entity-made ones also keep the immediate source
 * (the arrow, the mob) and the true source (the shooter). The vanilla sources are shared instances,
 * so the mod's {@code source == DamageSource.field_...} checks work.
 */
public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76348_h().func_76361_j();
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
	public static final DamageSource field_190095_e = new DamageSource("hotFloor").func_76361_j();
	public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_188406_j = new DamageSource("cramming").func_76348_h();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_188407_q = new DamageSource("flyIntoWall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_82729_p = new DamageSource("fallingBlock");
	public static final DamageSource field_191291_g = new DamageSource("dragonBreath").func_76348_h();
	public static final DamageSource field_220302_v = new DamageSource("dryout");
	public static final DamageSource field_226252_w_ = new DamageSource("sweetBerryBush");

	public final String field_76373_n;
	private Entity immediateSource, trueSource;
	private boolean unblockable, fire, projectile, magic, explosion;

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
		return byEntity("arrow", arrow, shooter).func_76349_b();
	}

	public static DamageSource func_76356_a(Entity projectile, Entity shooter) {
		return byEntity("thrown", projectile, shooter).func_76349_b();
	}

	public static DamageSource func_76354_b(Entity source, Entity indirect) {
		return byEntity("indirectMagic", source, indirect).func_76348_h().func_82726_p();
	}

	/** Explosion damage; "explosion.player" (with the player as source) when a player set it off. */
	public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
		Entity source = explosion == null ? null : explosion.func_234615_d_();
		DamageSource damage = source instanceof PlayerEntity ? byEntity("explosion.player", source, source) : new DamageSource("explosion");
		return damage.func_94540_d();
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	/** The entity that caused the damage in the end (the shooter of an arrow), or null. */
	public Entity func_76346_g() {
		return trueSource;
	}

	/** The entity that dealt the damage directly (the arrow itself), or null. */
	public Entity func_76364_f() {
		return immediateSource;
	}

	public DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public DamageSource func_76361_j() {
		fire = true;
		return this;
	}

	public boolean func_76347_k() {
		return fire;
	}

	public DamageSource func_76349_b() {
		projectile = true;
		return this;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	public DamageSource func_82726_p() {
		magic = true;
		return this;
	}

	public boolean func_82725_o() {
		return magic;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	@Override
	public String toString() {
		return "DamageSource[" + field_76373_n + "]";
	}
}
