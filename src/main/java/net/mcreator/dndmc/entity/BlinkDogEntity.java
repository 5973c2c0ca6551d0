/*
 * Defines a hostile dog-like mob and registers everything it needs: the entity type and spawn egg,
 * natural spawns in plains and savanna biomes, ground spawn placement, base attributes, and a
 * client-side model and renderer. The static entity field is filled in initElements and read later
 * by the egg supplier, biome hook, setup, renderer registration and the packet constructor, so
 * initElements must run before any of them. CustomEntity supplies AI goals, drops and sounds. Each
 * time it takes damage it passes its pre-hit position to TeleportProcedure before the normal
 * damage handling runs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.TeleportProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class BlinkDogEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements builds the type. Every other member reads it when called, not
	 * when constructed.
	 */
	public static EntityType entity = null;
	/**
	 * Registers the model handler on the mod bus and this instance on the Forge bus, which is how
	 * addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public BlinkDogEntity(DndmcModElements instance) {
		super(instance, 141);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The type tracks clients within 64 blocks, sends updates every 3 ticks and, on the
		// client, is built through the packet constructor of CustomEntity.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f)
				.func_206830_a("blink_dog").setRegistryName("blink_dog"));
		// These suppliers are lambdas that read the static field when invoked, so they see the
		// type assigned on the line above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -7900639, -13424123, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("blink_dog_spawn_egg"));
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check compares against a name without a namespace, so it matches the default
		// "minecraft" namespace; for example minecraft:savanna sets the flag and any biome outside
		// the six leaves the flag false and returns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner with weight 3 and groups of 1 to 3 to the matching biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue rather than run directly inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are restricted to ground placement, measured against the heightmap that ignores
		// leaves, and filtered by the monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The third argument is the renderer's shadow size; the texture is the same fixed
				// path for every instance.
				return new MobRenderer(renderManager, new ModelBlinkDog(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/blinkdog.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the shared mob attribute map and overrides four base values before storing the
	 * finished map for this type; each call returns the builder, hence the reassignments.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class ModelBlinkDog extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		/**
		 * Six independent parts, none parented to another, each with its own pivot; box
		 * coordinates are relative to that pivot, which is why the body pivots at y 24 and its
		 * boxes sit at negative y.
		 */
		public ModelBlinkDog() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			addBoxHelper(head, 32, 41, -3.0F, -5.0F, -9.0F, 6, 9, 9, 0.0F, false);
			addBoxHelper(head, 20, 20, -5.0F, -6.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 0, 50, 4.0F, -7.0F, -4.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(head, 49, 12, -5.0F, -7.0F, -4.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(head, 15, 9, -5.0F, -5.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 49, 0, -2.0F, -3.0F, -14.0F, 4, 7, 5, 0.0F, false);
			addBoxHelper(head, 15, 0, 4.0F, -5.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 15, 18, 4.0F, -6.0F, -5.0F, 1, 1, 3, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -5.0F, -21.0F, -5.0F, 10, 12, 29, 0.0F, false);
			// The tail is three chained boxes along z: 24 plus length 28 reaches 52, the next box
			// covers 52 to 57, and the tip covers 54 to 60, overlapping the previous one.
			addBoxHelper(body, 0, 41, -1.0F, -18.0F, 24.0F, 2, 2, 28, 0.0F, false);
			addBoxHelper(body, 53, 41, -2.0F, -19.0F, 52.0F, 4, 4, 5, 0.0F, false);
			addBoxHelper(body, 11, 50, -1.0F, -18.0F, 54.0F, 2, 2, 6, 0.0F, false);
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			addBoxHelper(leftleg, 56, 69, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 0, 41, -3.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			backleft = new ModelRenderer(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			addBoxHelper(backleft, 0, 18, -3.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backleft, 67, 46, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			addBoxHelper(rightleg, 0, 9, -1.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(rightleg, 63, 8, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			backright = new ModelRenderer(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			addBoxHelper(backright, 0, 0, -1.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backright, 58, 58, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes three angle fields of the given part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// All legs use the same function of f scaled by f1; the right-side legs take sign +1
			// and the left-side legs −1, so the two sides swing in opposite directions, and f1 of
			// 0 leaves every leg at 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer itself, so it also applies to later boxes added to
		// the same part through the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it ignores the packet and builds the entity from the static
		 * type, which must already be registered.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for every construction, so each instance starts with a one-item stack in its
			// main hand.
			field_70728_aV = 7;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151079_bi, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take priority within each selector; the second selector receives the
			// two target-choosing goals, which target whoever hurt the mob and nearby players.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Normal drops happen first, then one extra item is dropped every time.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by registry name on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The position is read before the superclass handles the hit, so the procedure
			// receives the pre-hit coordinates.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static entity field for the rest of the method.
			Entity entity = this;
			source.func_76346_g();
			{
				// TeleportProcedure receives its inputs as a name-keyed map; it runs on every
				// call, before and regardless of what the superclass does with the damage.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				TeleportProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

	}
}
