/*
 * Defines a hostile panther-like mob and wires it into the game: its entity type, spawn egg,
 * jungle spawns, ground placement rule, attribute values, AI goals, drops, sounds, renderer and
 * box model. The constructor puts a model handler on the mod event bus and this element on the
 * Forge bus. initElements builds the type into the static entity field, and every later step reads
 * that field: biome spawns, the placement rule, attribute setup, the renderer binding and the
 * packet constructor. So those steps only work once initElements has run. ModelPanther is built
 * from boxes through addBoxHelper and animates its head and legs from the entity's look and walk
 * values.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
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
public class PantherEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every callback and constructor below; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public PantherEntity(DndmcModElements instance) {
		super(instance, 212);
		// The handler gets the mod bus so registerModels receives ModelRegistryEvent, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity: the normal one takes the type and world, and the
		// client factory uses the packet constructor. The entity is tracked within 64 with updates
		// every 3 and velocity updates on, and is registered as "panther".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))

						.func_206830_a("panther").setRegistryName("panther");
		// The lambdas read entity only when the supplier is called, so they pick up the value
		// assigned just above rather than the null held earlier.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// Each call to this supplier makes a new spawn egg bound to the current entity type and
		// placed in the mod's spawns tab.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16777216, -256, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))

				.setRegistryName("panther_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Acts as a flag that turns true if the biome name matches any of the five jungle names
		// below. Every other biome returns early and gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature spawn entry with weight 4 and a group size of exactly one, since minimum
		// and maximum are both 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later rather than now. It reads entity, so it relies on
		// initElements having run first.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// A spawn is allowed only when both checks pass: the material compared on a
					// position derived from pos, and the reading at pos being strictly greater
					// than 8. A reading of exactly 8 rejects the spawn.
					return world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8;
				});
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The anonymous renderer pairs a fresh ModelPanther with a 0.5 shadow size and
				// returns the same texture for every panther.
				return new MobRenderer(renderManager, new ModelPanther(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/panther.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides four attributes. Each call returns the
	 * builder, which is why the result is reassigned each time.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 23);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 100);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// Builds the map and stores it under the shared entity type, so entity must already be
		// set.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the client-side instance is built from the static
		 * entity type and the world alone.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn packet so the client builds the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are split between two selectors, where a lower number means a higher priority.
			// Melee, leap, wandering, looking and swimming use priorities 1 and 3 to 6 on one
			// selector. Retaliation and hunting players use 2 and 7 on the other.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent drops come first, then one fixed item stack is added. That stack ignores
			// looting and recentlyHitIn, so it always drops exactly one item.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherdeath"));
		}
	}

	public static class ModelPanther extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
	
		/**
		 * Box coordinates are relative to each part's pivot. Example: the body's first box spans x
		 * −6 to 6, y −21 to −9 and z −8 to 24. The tail box then starts at z 24, where the body
		 * ends, and runs 33 units to z 57.
		 */
		public ModelPanther() {
			field_78090_t = 128;
			field_78089_u = 128;
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, -8.0F);
			// The arguments are the texture offsets, then the box origin, then its size, then the
			// inflation delta and the mirror flag.
			addBoxHelper(head, 41, 44, -4.0F, -4.0F, -9.0F, 8, 9, 9, 0.0F, false);
			addBoxHelper(head, 16, 16, -5.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 14, 10, 4.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 22, 12, -5.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 20, 5, 4.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 16, 22, -5.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 20, 0, 4.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 0, 0, -3.0F, -1.0F, -12.0F, 6, 6, 4, 0.0F, false);
	
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -6.0F, -21.0F, -8.0F, 12, 12, 32, 0.0F, false);
			addBoxHelper(body, 0, 44, -2.0F, -19.0F, 24.0F, 4, 4, 33, 0.0F, false);
	
			leftleg = new ModelRenderer(this);
			// The front legs pivot at z −5 and the back legs at z 22, both at y 15. Each leg's
			// rotation turns around that point.
			leftleg.func_78793_a(5.0F, 15.0F, -5.0F);
			addBoxHelper(leftleg, 0, 60, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 0, 52, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
	
			backleft = new ModelRenderer(this);
			backleft.func_78793_a(5.0F, 15.0F, 22.0F);
			addBoxHelper(backleft, 0, 44, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(backleft, 56, 11, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
	
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-5.0F, 15.0F, -5.0F);
			addBoxHelper(rightleg, 0, 18, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(rightleg, 56, 0, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
	
			backright = new ModelRenderer(this);
			backright.func_78793_a(-5.0F, 15.0F, 22.0F);
			addBoxHelper(backright, 0, 10, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(backright, 16, 56, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts are drawn with the same light, overlay and color values. Parts left
			// out of this list would not appear.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three given angles are written straight into the renderer's fields, replacing
			// any earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Yaw and pitch arrive in degrees and are divided by 180/π to get radians. For
			// example, 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.head.field_78795_f = headPitch / (float) (180 / Math.PI);
			// Diagonal pairs swing together. With a cosine of 1 and an amount of 1, rightleg and
			// backleft reach +1 rad while leftleg and backright reach −1 rad.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// All four legs share one cosine of limbSwing; only the sign decides which diagonal
			// pair each leg belongs to. A limbSwingAmount of 0 leaves every leg at angle 0.
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror field back into it, so the mirror state stays as it
		// was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself and is still set for any later boxes
		// added without an explicit flag.
		renderer.field_78809_i = mirror;
		// Adds a box with an empty name. Position, size and delta come first here, then the
		// texture offsets.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
