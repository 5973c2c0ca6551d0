/*
 * Defines a hostile mob with two heads and registers it with the game. The constructor subscribes
 * listeners on both event buses. initElements builds the shared static entity type together with
 * its spawn egg. init then queues attribute setup and spawn-placement rules. BiomeLoadingEvent
 * adds the mob to a fixed set of biomes, and on the client the model handler binds ModelDeathDog
 * and its texture to the type. CustomEntity holds the behaviour: goals, sounds, drops and a
 * per-tick procedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class DeathDogEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the suppliers, the renderer lambda, the client
	 * constructor and the attribute and spawn setup all depend on initElements having run first.
	 */
	public static EntityType entity = null;
	public DeathDogEntity(DndmcModElements instance) {
		super(instance, 164);
		// The handler listens on the mod bus because ModelRegistryEvent fires there, while
		// BiomeLoadingEvent fires on the Forge bus, which is why the element itself registers on
		// MinecraftForge.EVENT_BUS.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.9 wide and 2.1 tall. The custom client factory lets the client build the
		// mob from the Forge spawn packet that CustomEntity returns.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9f, 2.1f)).func_206830_a("death_dog").setRegistryName("death_dog");
		// Suppliers defer reading the static field until the registry asks, by which time the
		// assignment above has been made.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13887744, -16250872, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("death_dog_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each matching biome name sets the flag; a name that matches twice has the same effect as
		// one match, and any biome not listed returns without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:abyss").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 2 with a group size of exactly one (minimum 1, maximum 1) in the monster
		// category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is registered through the deferred queue, so it runs after parallel
		// setup instead of on a worker thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns must be placed on the ground, with height measured by the heightmap that ignores
		// leaves, and are further gated by the monster spawn predicate from MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer casts a shadow of radius 0.5 and draws every entity of this type with a
			// single fixed texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDeathDog(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/deathdog.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attributes and overrides four of them: movement speed 0.3, max
		// health 40, armor 12 and attack damage 6. Each builder call returns the builder, so the
		// result is reassigned every time.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used on the client through the custom client factory; it ignores the packet contents and
		 * takes its type from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 14 and leaves AI enabled.
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawning packet so the client builds the entity with the custom
			// factory rather than the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first. Attacking melee at speed 1.2 outranks wandering at 0.8,
			// leaping (upward push 0.5), swimming and looking around. The boolean false means the
			// chase is not kept up once the target is lost.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Target goals live in their own selector: the mob first strikes back at whatever hurt
			// it, with no types excluded, and otherwise picks the nearest player, with no
			// line-of-sight or nearby-only limit.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The normal drops come first, then one extra item is added on every death whatever
			// the looting level or killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}

		@Override
		public void func_70030_z() {
			// After the vanilla base tick, the external procedure is called once per tick with a
			// map whose only key, "entity", holds this mob.
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Seven parts are built, each with its own pivot: two identical heads at different pivots, a
	 * body, and four legs.
	 */
	public static class ModelDeathDog extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		private final ModelRenderer head2;
		public ModelDeathDog() {
			// The texture sheet is 128 by 128, and all UV offsets below fall inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(-5.0F, 7.0F, -5.0F);
			addBoxHelper(head, 0, 52, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false);
			addBoxHelper(head, 8, 16, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 44, 15, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 42, 32, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 30, 54, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 64, 36, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 25, 52, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 16, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -6.0F, -21.0F, 4.0F, 12, 12, 20, 0.0F, false);
			addBoxHelper(body, 44, 0, -8.0F, -22.0F, 1.0F, 16, 13, 2, 0.0F, false);
			addBoxHelper(body, 34, 60, -7.0F, -21.0F, 3.0F, 14, 12, 1, 0.0F, false);
			addBoxHelper(body, 0, 32, -9.0F, -23.0F, -5.0F, 18, 14, 6, 0.0F, false);
			addBoxHelper(body, 51, 19, -2.0F, -19.0F, 24.0F, 4, 4, 13, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			addBoxHelper(leftleg, 69, 76, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 72, 15, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);

			backleft = new ModelRenderer(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			addBoxHelper(backleft, 15, 71, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backleft, 53, 76, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			addBoxHelper(rightleg, 0, 69, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(rightleg, 37, 73, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			backright = new ModelRenderer(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			addBoxHelper(backright, 66, 53, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backright, 0, 0, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(6.0F, 5.0F, -5.0F);
			addBoxHelper(head2, 39, 43, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false);
			addBoxHelper(head2, 12, 0, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head2, 10, 11, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head2, 0, 11, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head2, 0, 52, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head2, 64, 64, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head2, 48, 37, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head2, 6, 11, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
								   float green, float blue, float alpha) {
			// Every part is drawn with the same matrix stack, light, overlay and colour, so
			// tinting applies to the whole model.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets the X, Y and Z rotations directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Degrees are turned into radians by dividing by 180/π: a head yaw f3 of 90 gives
			// about 1.571 rad. Both heads receive the same yaw and pitch.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing by cos(f) times the swing amount f1. The right and back-right legs share
			// one sign and the left and back-left legs the other, so legs on the same side move
			// together. For example, f = 0 and f1 = 1 give 1 rad for the right legs and -1 rad for
			// the left legs.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.head2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head2.field_78795_f = f4 / (180F / (float) Math.PI);
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes on the renderer's current mirror flag, leaving it unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, so later boxes added through the
		// other overload inherit it.
		renderer.field_78809_i = mirror;
		// The box gets an empty name, the given corner, its size in whole units, the inflation
		// delta and the texture offset.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
