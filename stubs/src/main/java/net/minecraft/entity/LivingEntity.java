// Stand-in for the host class net.minecraft.entity.LivingEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Health and attributes (read from {@link GlobalEntityTypeAttributes} for the type when built, health
 * starting at max health), effects by {@link Effect}, equipment by {@link EquipmentSlotType}, the
 * active hand. {@link #func_70097_a} lowers health (no armour, no invulnerability frames); at zero
 * health {@link #func_70645_a} runs once and drops through {@link #func_213333_a}. Hurt and death
 * sounds are played through the world, which records them.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activePotions = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private float aiMoveSpeed;
	private int arrowCount;
	private Hand activeHand = Hand.MAIN_HAND;
	private boolean handActive;
	private int useCount;
	private LivingEntity revengeTarget;
	protected boolean field_70729_aU;
	public int field_70725_aQ;
	public float field_70702_br, field_70701_bs, field_191988_bg;
	public float field_70759_as, field_70761_aq, field_70747_aH = 0.02F;
	public float field_70721_aZ, field_184618_aE, field_184619_aG;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233837_b_(type) ? GlobalEntityTypeAttributes.func_233835_a_(type)
				: func_233639_cI_().func_233813_a_();
		this.attributes = new AttributeModifierManager(map);
		this.health = func_110138_aP();
	}

	/** Max health, knockback resistance, movement speed, armour, armour toughness. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233795_c_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0.0F)
			func_70606_j(func_110143_aJ() + amount);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && func_110143_aJ() > 0.0F;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}

	public void func_191989_p(float forward) {
		this.field_191988_bg = forward;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(LivingEntity target) {
		this.revengeTarget = target;
	}

	// damage and death
	/** Lowers health by the amount; a living attacker becomes the revenge target. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source) || field_70170_p == null || field_70170_p.field_72995_K || field_70729_aU || func_110143_aJ() <= 0.0F)
			return false;
		if (source.func_76347_k() && func_70644_a(Effects.field_76426_n))
			return false;
		if (source.func_76346_g() instanceof LivingEntity)
			func_70604_c((LivingEntity) source.func_76346_g());
		func_70606_j(func_110143_aJ() - amount);
		if (func_110143_aJ() <= 0.0F) {
			func_184185_a(func_184615_bR(), 1.0F, 1.0F);
			func_70645_a(source);
		} else {
			func_184185_a(func_184601_bQ(source), 1.0F, 1.0F);
		}
		return true;
	}

	/** Runs once: the killer is told, then (on the server) the drops are spawned. */
	public void func_70645_a(DamageSource source) {
		if (field_70128_L || field_70729_aU)
			return;
		field_70729_aU = true;
		Entity killer = source.func_76346_g();
		if (killer != null)
			killer.func_191956_a(this, 0, source);
		if (field_70170_p != null && !field_70170_p.field_72995_K)
			func_213345_d(source);
	}

	protected void func_213345_d(DamageSource source) {
		func_213333_a(source, 0, source.func_76346_g() instanceof PlayerEntity);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** Eating: the food's effects apply by their chance, then the stack shrinks by one (not for creative players). */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		Food food = stack.func_77973_b().func_219967_s();
		if (food != null && !world.field_72995_K)
			for (Map.Entry<EffectInstance, Float> e : food.func_221464_f())
				if (e.getKey() != null && field_70146_Z.nextFloat() < e.getValue())
					func_195064_c(new EffectInstance(e.getKey()));
		if (!(this instanceof PlayerEntity && ((PlayerEntity) this).field_71075_bZ.field_75098_d))
			stack.func_190918_g(1);
		return stack;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage <= 0)
			return false;
		return func_70097_a(DamageSource.field_76379_h, damage);
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	// ticking
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (handActive && !func_184607_cu().func_190926_b())
			func_184608_ct();
		if (!field_70128_L)
			func_70636_d();
	}

	/** Ticks the effects; once dead the body is removed after 20 ticks. */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		// a copy: an effect's action (damage, healing) may run the mod's hurt code, which can add or remove effects
		for (EffectInstance effect : activePotions.values().toArray(new EffectInstance[0])) {
			if (!effect.func_76455_a(this) && activePotions.remove(effect.func_188419_a(), effect))
				effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
		}
		if (func_110143_aJ() <= 0.0F && ++field_70725_aQ >= 20)
			func_70106_y();
	}

	/** Runs the AI step on the server, then moves by the strafe/forward input. */
	public void func_70636_d() {
		if (field_70170_p != null && !field_70170_p.field_72995_K)
			func_70626_be();
		func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
	}

	protected void func_70626_be() {
	}

	/** The input (strafe, up, forward) turned by the yaw and scaled by the move speed joins the motion; the entity then moves by its motion, which decays. */
	public void func_213352_e(Vector3d input) {
		Vector3d motion = func_213322_ci();
		if (input.func_189985_c() > 1.0E-7D) {
			double speed = func_70689_ay();
			double sin = Math.sin(Math.toRadians(field_70177_z)), cos = Math.cos(Math.toRadians(field_70177_z));
			motion = motion.func_72441_c((input.field_72450_a * cos - input.field_72449_c * sin) * speed, 0,
					(input.field_72449_c * cos + input.field_72450_a * sin) * speed);
		}
		if (motion.func_189985_c() > 1.0E-7D)
			func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
		func_213317_d(motion.func_216372_d(0.91D, 0.98D, 0.91D));
	}

	// effects
	/**
	 * Adds the effect, or merges it into the one already active (false when that does not change it); a new or
	 * changed effect applies its attribute modifiers at its amplifier.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = activePotions.get(effect.func_188419_a());
		if (old == null) {
			activePotions.put(effect.func_188419_a(), effect);
			effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
			return true;
		}
		if (!old.func_199308_a(effect))
			return false;
		old.func_188419_a().func_111187_a(this, attributes, old.func_76458_c());
		old.func_188419_a().func_111185_a(this, attributes, old.func_76458_c());
		return true;
	}

	public boolean func_70644_a(Effect effect) {
		return activePotions.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotions.values();
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotions.remove(effect);
		if (removed != null)
			effect.func_111187_a(this, attributes, removed.func_76458_c());
		return removed != null;
	}

	public boolean func_195061_cb() {
		boolean any = !activePotions.isEmpty();
		for (Effect effect : activePotions.keySet().toArray(new Effect[0]))
			func_195063_d(effect);
		return any;
	}

	// equipment and hands
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack == null ? ItemStack.field_190927_a : stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.OFF_HAND ? EquipmentSlotType.OFFHAND : EquipmentSlotType.MAINHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.OFF_HAND ? EquipmentSlotType.OFFHAND : EquipmentSlotType.MAINHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public void func_184598_c(Hand hand) {
		if (!func_184586_b(hand).func_190926_b()) {
			activeHand = hand;
			handActive = true;
			useCount = func_184586_b(hand).func_77973_b().func_77626_a(func_184586_b(hand));
		}
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public boolean func_184587_cr() {
		return handActive;
	}

	public ItemStack func_184607_cu() {
		return handActive ? func_184586_b(activeHand) : ItemStack.field_190927_a;
	}

	/** releaseActiveItem: the item in use hears it was let go (func_77615_a), then use stops */
	public void func_184597_cx() {
		ItemStack stack = func_184607_cu();
		if (!stack.func_190926_b())
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, useCount);
		handActive = false;
	}

	/** The item in use gets its using tick; when its use time runs out it is finished (food eaten). */
	protected void func_184608_ct() {
		ItemStack stack = func_184607_cu();
		stack.func_77973_b().onUsingTick(stack, this, useCount);
		if (handActive && --useCount == 0) {
			handActive = false;
			func_184611_a(activeHand, stack.func_77973_b().func_77654_b(stack, field_70170_p, this));
		}
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	/** Hits the target with the attack damage attribute as mob damage. */
	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
	}
}
