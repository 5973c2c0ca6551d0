/*
 * Defines a hostile wheeled mob and its projectile as one Forge mod element, and wires up their
 * registration, attributes, AI and client rendering. initElements builds both entity types and a
 * spawn egg and hands them to the shared element lists as suppliers. Common setup then attaches an
 * attribute map to the mob type, and a client-only handler binds a model renderer to the mob and
 * an item-sprite renderer to the projectile. Both types live in static fields that the nested
 * classes read, so those fields must be filled before any instance spawns or renders. The mob
 * shoots its custom arrow at its target and also has a melee goal.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class OakenBolterEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned in initElements. The spawn egg, the attribute setup, the renderer and the client
	 * spawn constructor all read it, so none of them may run before initElements.
	 */
	public static EntityType entity = null;
	/**
	 * Forge fills this final field by reflection once a type with this registry name is
	 * registered. Until then it reads null, which is why the renderer and the ranged attack only
	 * touch it after registration.
	 */
	@ObjectHolder("dndmc:entitybulletoaken_bolter")
	public static final EntityType arrow = null;
	public OakenBolterEntity(DndmcModElements instance) {
		super(instance, 2324);
		// Puts the handler on the mod event bus, not the game bus, because that is where
		// ModelRegistryEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 with an update interval of 3 ticks; the hitbox is 0.6 wide and 1.8
		// tall. The client factory lets spawn packets sent by getEntitySpawningPacket be rebuilt
		// through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("oaken_bolter").setRegistryName("oaken_bolter");
		// Given as a supplier so the registry reads the field when it registers, after the
		// assignment above has run.
		elements.entities.add(() -> entity);
		// The egg captures whatever the entity field holds when the supplier runs. The two ints
		// are the egg's packed primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13426944, -2178274, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("oaken_bolter_spawn_egg"));
		// The projectile type is built inside the supplier and never stored here. The arrow field
		// obtains it later through the object holder, matched by the name
		// entitybulletoaken_bolter. An update interval of 1 sends position updates every tick.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletoaken_bolter").setRegistryName("entitybulletoaken_bolter"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Defers the attribute registration to the main thread, after the parallel setup phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every new mob renderer gets its own fresh model instance; the float passed to the
			// renderer is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelOakenBolter(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/oakenbolter.png");
					}
				};
			});
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
				// SpriteRenderer draws the projectile as a flat item sprite, using the stack that
				// ArrowCustomEntity returns from its client-side item method.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}

	private void setupAttributes() {
		// Starts from the default mob attributes and overrides five of them. Each call returns the
		// builder, so it is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		// In order below: movement speed 0.3, max health 58, armor 16, attack damage 3 and
		// knockback resistance 0.5.
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 58);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
		// Must run after initElements has set entity; otherwise the map would be stored under a
		// null key.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn path: the packet contents are ignored and the static type is used,
			// so the type must already be registered on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience reward to 5, makes sure AI is enabled, and marks the mob
			// persistent.
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent goals are added first; the goals below are added on top of them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets any MobEntity, not only players. Both false flags switch off the
			// line-of-sight and reachability checks that would narrow that choice.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MobEntity.class, false, false));
			// Ranged goal: speed 1.25, 20 ticks between shots and a reach of 10 blocks. It shares
			// priority 1 with the melee goal added above.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuing simply re-checks the start condition, so the goal drops out on
					// the first tick it could not start.
					return (this.func_75250_a());
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false for every distance means the mob never despawns because of how far
			// away players are.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the parent drops, so each death also yields exactly one extra stack of
			// this item, whatever the looting level.
			this.func_199701_a_(new ItemStack(Items.field_222114_py, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Hits whose direct source is a thrown potion are rejected outright: no damage is
			// taken and false is returned.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// Compared by reference to the shared constant, so only that exact source instance is
			// ignored.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// This constructor places the arrow at the shooter's position and records it as owner.
			// The speed argument of this method is not used.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			// Aims at 1.1 below the target's eye height.
			double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d2 = target.func_226281_cx_() - this.func_226281_cx_();
			// Adds an upward lead of 0.2 per block of horizontal distance to make up for the arc.
			// A target 10 blocks away gives sqrt(100) * 0.2 = 2.
			double d3 = (double) MathHelper.func_76133_a(d1 * d1 + d2 * d2) * 0.2F;
			// The vertical part is measured from the arrow's own spawn height. Velocity is 1.6 and
			// the spread is 12, so shots scatter noticeably.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + d3, d2, 1.6F, 12.0F);
			// Nothing happens on screen until the arrow is added to the world.
			field_70170_p.func_217376_c(entityarrow);
		}
	}

	/**
	 * On a dedicated server only the IRendersAsItem interface is stripped; the class itself stays,
	 * so the server can still create and tick the arrow.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Like the mob, the client spawn path uses the static type and ignores the packet.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// A plain vanilla arrow stack, drawn by the SpriteRenderer registered above.
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack handed back when the arrow is picked up, so a player collects an ordinary
			// arrow.
			return new ItemStack(Items.field_151032_g, 1);
		}
	}

	public static class ModelOakenBolter extends EntityModel<Entity> {
		private final ModelRenderer bone2;
		private final ModelRenderer backwheelleft;
		private final ModelRenderer frontwheelleft;
		private final ModelRenderer frontwheelright;
		private final ModelRenderer backwheelright;
		private final ModelRenderer crossbowplankleft;
		private final ModelRenderer arrowtip;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arrowtip2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer crossbowplankright;
		private final ModelRenderer beams;
		private final ModelRenderer cube_r3;
		private final ModelRenderer head2;
		private final ModelRenderer head3;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r4;
		private final ModelRenderer beams2;
		private final ModelRenderer cube_r5;
		private final ModelRenderer beams3;
		private final ModelRenderer cube_r6;

		public ModelOakenBolter() {
			// Texture width and height of 128 pixels; every texture offset below has to fit inside
			// this sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			bone2 = new ModelRenderer(this);
			// Pivot points are in model pixel units, where y grows downward. Each cube is a
			// texture offset followed by position, size, inflation and mirror.
			bone2.func_78793_a(0.0F, 21.0F, 0.0F);
			bone2.func_78784_a(13, 21).func_228303_a_(-6.0F, -2.0F, -10.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(9, 6).func_228303_a_(1.0F, -2.0F, -10.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(9, 4).func_228303_a_(-3.0F, -2.0F, -10.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(12, 16).func_228303_a_(4.0F, -2.0F, -10.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(44, 21).func_228303_a_(-4.0F, -10.0F, -5.0F, 8.0F, 7.0F, 9.0F, 0.0F, false);
			bone2.func_78784_a(0, 34).func_228303_a_(-5.0F, -13.0F, -5.0F, 10.0F, 3.0F, 1.0F, 0.0F, false);
			bone2.func_78784_a(0, 21).func_228303_a_(-1.0F, -12.0F, -10.0F, 2.0F, 2.0F, 22.0F, 0.0F, false);
			bone2.func_78784_a(0, 0).func_228303_a_(-7.0F, -3.0F, -9.0F, 14.0F, 3.0F, 18.0F, 0.0F, false);
			backwheelleft = new ModelRenderer(this);
			backwheelleft.func_78793_a(-7.0F, 21.5F, 5.5F);
			backwheelleft.func_78784_a(37, 54).func_228303_a_(-2.0F, -2.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			backwheelleft.func_78784_a(0, 45).func_228303_a_(-2.0F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			backwheelleft.func_78784_a(50, 53).func_228303_a_(-2.0F, 1.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			frontwheelleft = new ModelRenderer(this);
			frontwheelleft.func_78793_a(-7.0F, 21.5F, -5.5F);
			frontwheelleft.func_78784_a(26, 34).func_228303_a_(-2.0F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			frontwheelleft.func_78784_a(16, 51).func_228303_a_(-2.0F, 1.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			frontwheelleft.func_78784_a(30, 51).func_228303_a_(-2.0F, -2.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			frontwheelright = new ModelRenderer(this);
			frontwheelright.func_78793_a(7.0F, 21.5F, -5.5F);
			frontwheelright.func_78784_a(26, 26).func_228303_a_(0.0F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			frontwheelright.func_78784_a(50, 43).func_228303_a_(0.0F, 1.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			frontwheelright.func_78784_a(44, 37).func_228303_a_(0.0F, -2.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			backwheelright = new ModelRenderer(this);
			backwheelright.func_78793_a(7.0F, 21.5F, 5.5F);
			backwheelright.func_78784_a(12, 38).func_228303_a_(0.0F, -2.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			backwheelright.func_78784_a(0, 4).func_228303_a_(0.0F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			backwheelright.func_78784_a(8, 12).func_228303_a_(0.0F, 1.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			crossbowplankleft = new ModelRenderer(this);
			crossbowplankleft.func_78793_a(-9.5F, 9.5F, 2.5F);
			// Yaw angles are in radians: 0.6545 is about 37.5 degrees, 0.3927 is 22.5, 0.5236 is
			// 30 and 0.0436 is about 2.5.
			setRotationAngle(crossbowplankleft, 0.0F, -0.6545F, 0.0F);
			crossbowplankleft.func_78784_a(46, 0).func_228303_a_(-0.5F, -1.5F, -8.5F, 1.0F, 3.0F, 14.0F, 0.0F, false);
			crossbowplankleft.func_78784_a(32, 43).func_228303_a_(-1.2934F, -0.5F, -7.8912F, 1.0F, 1.0F, 16.0F, 0.0F, false);
			arrowtip = new ModelRenderer(this);
			arrowtip.func_78793_a(-3.0F, 16.0F, -2.0F);
			setRotationAngle(arrowtip, 0.0F, -0.3927F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// A child inherits its parent's pivot and rotation. This is why cube_r1 to cube_r6 and
			// bone are never drawn directly: their parents draw them.
			arrowtip.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -0.0436F, 0.0F);
			cube_r1.func_78784_a(38, 47).func_228303_a_(-1.4226F, -7.0F, -8.9063F, 1.0F, 2.0F, 4.0F, 0.0F, false);
			arrowtip2 = new ModelRenderer(this);
			arrowtip2.func_78793_a(3.0F, 16.0F, -2.0F);
			setRotationAngle(arrowtip2, 0.0F, 0.3927F, 0.0F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			arrowtip2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0436F, 0.0F);
			cube_r2.func_78784_a(16, 45).func_228303_a_(0.4226F, -7.0F, -8.9063F, 1.0F, 2.0F, 4.0F, 0.0F, false);
			crossbowplankright = new ModelRenderer(this);
			crossbowplankright.func_78793_a(9.5F, 9.5F, 2.5F);
			setRotationAngle(crossbowplankright, 0.0F, 0.6545F, 0.0F);
			crossbowplankright.func_78784_a(0, 45).func_228303_a_(-0.5F, -1.5F, -8.5F, 1.0F, 3.0F, 14.0F, 0.0F, false);
			crossbowplankright.func_78784_a(26, 26).func_228303_a_(0.2934F, -0.5F, -7.8912F, 1.0F, 1.0F, 16.0F, 0.0F, false);
			beams = new ModelRenderer(this);
			beams.func_78793_a(0.0F, 18.0F, 10.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-7.0F, 2.0F, -8.0F);
			beams.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.8727F, 0.0F, 0.0F);
			cube_r3.func_78784_a(16, 45).func_228303_a_(3.0F, -7.0F, -6.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);
			cube_r3.func_78784_a(50, 37).func_228303_a_(9.0F, -7.0F, -6.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);
			head2 = new ModelRenderer(this);
			head2.func_78793_a(4.0F, 9.5F, -7.5F);
			setRotationAngle(head2, 0.0F, 0.5236F, 0.0F);
			head2.func_78784_a(43, 61).func_228303_a_(-1.0F, 1.5F, -5.5F, 2.0F, 3.0F, 9.0F, 0.0F, false);
			head2.func_78784_a(57, 57).func_228303_a_(-1.0F, -3.5F, -5.5F, 2.0F, 4.0F, 9.0F, 0.0F, false);
			head3 = new ModelRenderer(this);
			head3.func_78793_a(-4.0F, 9.5F, -7.5F);
			setRotationAngle(head3, 0.0F, -0.5236F, 0.0F);
			head3.func_78784_a(21, 60).func_228303_a_(-1.0F, 1.5F, -5.5F, 2.0F, 3.0F, 9.0F, 0.0F, false);
			head3.func_78784_a(0, 21).func_228303_a_(-1.0F, -3.5F, -5.5F, 2.0F, 4.0F, 9.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.9641F, -1.5F, -4.3301F);
			// bone hangs off head3 rather than the root, so it follows head3's -30 degree yaw, and
			// cube_r4 then adds another +30 degrees on top of that.
			head3.func_78792_a(bone);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.5236F, 0.0F);
			cube_r4.func_78784_a(0, 38).func_228303_a_(-1.0F, 3.0F, -2.5F, 4.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -0.5F, 6.0F, 1.0F, 3.0F, 0.0F, false);
			cube_r4.func_78784_a(50, 50).func_228303_a_(-4.0F, -2.0F, 4.5F, 10.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(26, 21).func_228303_a_(-3.0F, -2.0F, 2.5F, 8.0F, 1.0F, 4.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 21).func_228303_a_(0.0F, -3.0F, -2.5F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 53).func_228303_a_(-1.0F, -2.0F, -2.5F, 4.0F, 4.0F, 2.0F, 0.0F, false);
			beams2 = new ModelRenderer(this);
			beams2.func_78793_a(0.0F, 18.0F, 10.0F);
			// -1.5708 radians tips the group by 90 degrees about x, and the child's own -0.8727
			// (about 50 degrees) is applied on top of that.
			setRotationAngle(beams2, -1.5708F, 0.0F, 0.0F);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-7.0F, 2.0F, -8.0F);
			beams2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.8727F, 0.0F, 0.0F);
			cube_r5.func_78784_a(46, 0).func_228303_a_(3.0F, -7.0F, 0.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			cube_r5.func_78784_a(46, 6).func_228303_a_(9.0F, -7.0F, 0.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			beams3 = new ModelRenderer(this);
			beams3.func_78793_a(0.0F, 15.0F, 7.0F);
			setRotationAngle(beams3, -1.5708F, 0.0F, 0.0F);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-7.0F, 2.0F, -8.0F);
			beams3.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.8727F, 0.0F, 0.0F);
			cube_r6.func_78784_a(0, 12).func_228303_a_(3.0F, -7.0F, 0.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			cube_r6.func_78784_a(30, 45).func_228303_a_(9.0F, -7.0F, 0.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only root parts are drawn here, with the four-argument overload, so the colour and
			// alpha parameters are not passed on to them.
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			backwheelleft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			frontwheelleft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			frontwheelright.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			backwheelright.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			crossbowplankleft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arrowtip.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arrowtip2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			crossbowplankright.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			beams.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			beams2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			beams3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles at once, in radians, about x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// The wheels spin continuously with the entity's age.
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The age is used directly as radians, so the wheels turn one radian per tick: after
			// 20 ticks that is 20 rad, about 3.2 full turns. The same value goes to all four
			// wheels, which therefore turn in step.
			this.backwheelleft.field_78795_f = f2;
			this.frontwheelleft.field_78795_f = f2;
			this.backwheelright.field_78795_f = f2;
			this.frontwheelright.field_78795_f = f2;
		}
	}
}
