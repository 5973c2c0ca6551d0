/*
 * Defines and registers a hostile mob along with its spawn egg, its biome spawn entries, its base
 * attribute values, its client renderer and its box model. The constructor hooks the instance to
 * the Forge bus and a renderer-registration handler to the mod bus. initElements must run first,
 * since it fills the static entity field that the biome handler, init, setupAttributes, the
 * renderer and the packet constructor all read. CustomEntity supplies server-side behaviour, while
 * ModelFirenewt and the addBoxHelper pair build and animate the shape drawn on the client.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
public class FirenewtEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later registration step passes this value on, so
	 * calling them earlier would hand null to the registries.
	 */
	public static EntityType entity = null;

	public FirenewtEntity(DndmcModElements instance) {
		super(instance, 166);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());

		// Registering this instance on the game bus is what lets addFeatureToBiomes receive
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both the server factory and the client factory,
		// and the raw cast drops the builder's generic type so the result fits the untyped static
		// field.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("firenewt").setRegistryName("firenewt");
		// Suppliers are queued rather than values, so the registries read the entity and build the
		// egg only when the element lists are processed.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -39936, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("firenewt_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the ten names is built without a namespace, so it compares in the default
		// namespace; any single match is enough, and the order of the checks makes no difference.
		boolean biomeCriteria = false;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Arguments after the type are weight 4, minimum group 1 and maximum group 9, added to the
		// monster spawner list of each matching biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 9));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later, while the placement rule below is registered
		// right away; both read the static entity field.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer is created through a factory, so each render manager gets its own
			// MobRenderer wrapping a new ModelFirenewt with a 0.5 shadow size, and a single fixed
			// texture path for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFirenewt(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/firenewt.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map and overrides four values (0.3, 22, 14, 3); each call
	 * returns the builder, so reassigning ammma keeps the chain. The finished map is stored
	 * globally for the entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when a spawn packet arrives; it ignores the packet and
		 * delegates to the main constructor with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(FirenewtEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Every instance is created holding a one-item stack in its main hand slot.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151052_q, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is needed because the client builds this entity through
			// the custom client factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the inherited ones; priorities 1 to 6 are split across the two
			// selectors, and a lower number wins when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra item stack is dropped after the inherited drop logic, on every death path
			// that reaches this method.
			func_199701_a_(new ItemStack(Items.field_151064_bs, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Both sounds are looked up by name in the registry on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is rejected before it reaches the parent, so it never
			// harms the mob.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelFirenewt extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer right_arm;

		public ModelFirenewt() {
			// Both values are set to 64, which every texU and texV offset below stays within.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(-1.0F, 19.0F, 7.0F);
			addBoxHelper(body, 37, 0, -1.0F, -7.0F, -6.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(body, 12, 36, -1.0F, -6.0F, -3.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(body, 37, 25, -1.0F, -21.0F, -9.0F, 4, 4, 3, 0.0F, false);
			addBoxHelper(body, 38, 7, 0.0F, -5.0F, 1.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 0, 16, -2.0F, -17.0F, -10.0F, 6, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, -0.5F);
			addBoxHelper(head, 42, 15, -2.0F, -3.0F, -4.5F, 4, 3, 2, 0.0F, false);
			addBoxHelper(head, 30, 17, -2.0F, -4.0F, -2.5F, 4, 4, 4, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(3.0F, 2.0F, -0.5F);
			addBoxHelper(left_arm, 16, 0, 2.0F, 7.0F, -3.5F, 1, 7, 7, 0.0F, false);
			addBoxHelper(left_arm, 20, 20, 0.0F, 0.0F, -1.5F, 2, 13, 3, 0.0F, false);
			addBoxHelper(left_arm, 16, 0, 2.0F, 8.0F, -4.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 23, 40, 2.0F, 14.0F, -2.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(left_arm, 35, 40, 2.0F, 6.0F, -2.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(left_arm, 25, 0, 2.0F, 8.0F, 3.5F, 1, 5, 1, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-1.5F, 12.0F, 0.0F);
			// left_leg is attached as a child of left_arm, so it inherits left_arm's position and
			// rotation and is drawn through it. This is why the render method draws only five of
			// the six parts directly.
			left_arm.func_78792_a(left_leg);
			addBoxHelper(left_leg, 0, 0, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false);
			addBoxHelper(left_leg, 26, 10, -1.5F, 9.0F, -4.5F, 3, 1, 6, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 14.0F, -0.5F);
			addBoxHelper(right_leg, 0, 32, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false);
			addBoxHelper(right_leg, 25, 0, -1.5F, 9.0F, -4.5F, 3, 1, 6, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-3.0F, 2.0F, -0.5F);
			addBoxHelper(right_arm, 16, 16, -2.0F, 10.0F, -18.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 10.0F, -16.5F, 1, 2, 14, 0.0F, false);
			addBoxHelper(right_arm, 0, 16, -2.0F, 9.0F, -2.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(right_arm, 40, 32, -2.0F, 10.0F, 1.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 30, 30, -2.0F, 0.0F, -1.5F, 2, 12, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each top-level part draws its own boxes and any children with the same light,
			// overlay and colour values.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation angles at once; nothing in this class calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding π puts right_arm in opposite phase to left_arm. With f = 0 and f1 = 1,
			// left_arm gets 1 and right_arm gets -1, and f1 = 0 leaves both at rest.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The two legs use frequency 1.0 with opposite signs, so with f = 0 and f1 = 1,
			// left_leg gets -1 and right_leg gets 1. left_leg's angle adds to its parent arm's
			// angle.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes on the renderer's current mirror flag, so this overload never changes it.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer, so boxes added later inherit it unless another call
		// resets it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
