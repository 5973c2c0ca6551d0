/*
 * Defines a hostile tree-like mob for the dndmc mod and wires it into Forge in stages. The
 * constructor hooks the model handler onto the mod bus and this element onto the game bus.
 * initElements builds the entity type and its spawn egg, init registers attributes and ground
 * spawn placement, and addFeatureToBiomes adds it to spawn lists. The static entity field is
 * shared state that every later stage reads. CustomEntity supplies behaviour, and ModelEnt plus
 * the addBoxHelper overloads build and animate the client model.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class EntEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the spawn, attribute, renderer and entity-constructor
	 * code all depend on that having happened first.
	 */
	public static EntityType entity = null;
	public EntEntity(DndmcModElements instance) {
		super(instance, 275);
		// The model handler goes on the mod event bus, because ModelRegistryEvent is fired there;
		// this element goes on the game bus for BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-classified type with a 1.3-wide, 5-tall hitbox, tracked within 64
		// blocks with updates every 3 ticks. The custom client factory lets the client rebuild the
		// entity from the Forge spawn packet.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.3f, 5f)
				.func_206830_a("ent").setRegistryName("ent"));
		// Both lists take suppliers, so entity is read when the registries consume them rather
		// than now.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("ent_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Flag set by any of the five name checks below; names without a namespace resolve to the
		// vanilla namespace, so same-named biomes from other mods do not match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 2 with groups of 1 to 3 per spawn attempt.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of immediately during this setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground positions measured on the heightmap that ignores
		// leaves, using the standard monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Registered in the constructor, so the renderer is bound once models are registered on the
	 * client.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelEnt(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/ent.png");
						}
					});
		}
	}

	/**
	 * Starts from the default mob attribute map and overrides four base values, then stores the
	 * built map globally for entity. Without this the type would have no attribute map registered
	 * here.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 140);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path taken from the spawn packet; it ignores the packet contents and
		 * delegates with the registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 18 and keeps the AI enabled.
			field_70728_aV = 18;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client goes through the custom client factory
			// above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps any goals from the superclass, then adds these; lower priority numbers win
			// when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.3));
			// Registered on the target selector, so the mob retaliates against whatever damaged
			// it.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			// Runs after the default special drops and always adds one extra block item regardless
			// of looting.
			this.func_199701_a_(new ItemStack(Blocks.field_196617_K, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt sound; the death sound below also comes from the wood sound set, both looked up
			// by name in the Forge registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place"));
		}
	}

	public static class ModelEnt extends EntityModel<Entity> {
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;

		public ModelEnt() {
			// Texture size 256 by 256, which the UV offsets below such as 157,110 and 148,175 must
			// fit inside.
			field_78090_t = 256;
			field_78089_u = 256;

			right_arm = new ModelRenderer(this);
			// Pivot point for the part; its boxes are placed relative to this point, and rotations
			// in the animation method turn around it.
			right_arm.func_78793_a(10.0F, -43.0F, 0.0F);
			addBoxHelper(right_arm, 108, 163, 0.0F, 0.0F, -6.0F, 8, 34, 12, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-11.0F, -43.0F, 0.0F);
			addBoxHelper(left_arm, 68, 141, -8.0F, 0.0F, -6.0F, 8, 34, 12, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(6.0F, -8.0F, -1.0F);
			addBoxHelper(right_leg, 157, 110, -5.0F, 0.0F, -5.0F, 10, 16, 10, 0.0F, false);
			addBoxHelper(right_leg, 0, 176, -5.0F, 24.0F, -15.0F, 10, 8, 10, 0.0F, false);
			addBoxHelper(right_leg, 148, 175, -5.0F, 16.0F, -5.0F, 10, 16, 10, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-6.0F, -8.0F, -1.0F);
			// Passing true sets the renderer's persistent mirror flag, so the next call passes
			// false explicitly to undo it for the foot box.
			addBoxHelper(left_leg, 157, 110, -5.0F, 0.0F, -5.0F, 10, 16, 10, 0.0F, true);
			addBoxHelper(left_leg, 0, 176, -5.0F, 24.0F, -15.0F, 10, 8, 10, 0.0F, false);
			addBoxHelper(left_leg, 148, 175, -5.0F, 16.0F, -5.0F, 10, 16, 10, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(14.0F, 2.0F, 0.0F);
			addBoxHelper(body, 0, 128, -25.0F, -45.0F, -8.0F, 21, 35, 13, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(-0.5F, -43.0F, -0.5F);
			addBoxHelper(head, 0, 12, -8.5F, -16.0F, -10.5F, 6, 1, 2, 0.0F, false);
			addBoxHelper(head, 0, 9, 2.5F, -16.0F, -10.5F, 6, 1, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, -2.5F, -10.0F, -11.5F, 5, 7, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, -19.5F, -45.0F, -19.5F, 39, 27, 39, 0.0F, false);
			addBoxHelper(head, 118, 66, -19.5F, -36.0F, -29.5F, 39, 18, 10, 0.0F, false);
			addBoxHelper(head, 117, 0, -19.5F, -36.0F, 19.5F, 39, 18, 10, 0.0F, false);
			addBoxHelper(head, 59, 84, 19.5F, -36.0F, -19.5F, 10, 18, 39, 0.0F, false);
			addBoxHelper(head, 0, 66, -29.5F, -36.0F, -19.5F, 10, 18, 39, 0.0F, false);
			addBoxHelper(head, 138, 138, -9.5F, -18.0F, -9.5F, 19, 18, 19, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn with the same light, overlay and colour, and the parts are
			// independent, so draw order does not affect the result.
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts the head yaw and pitch from degrees to radians; for example a yaw of 90
			// gives 90 / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Adding pi puts the right arm half a cycle behind the left; with f = 0 and f1 = 1 the
			// right arm gets cos(pi) = -1 and the left arm cos(0) = 1, so they swing opposite. f1
			// scales the swing, so a standing mob gets 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs swing at full frequency rather than the arms' 0.6662, with opposite signs;
			// with f = 0 and f1 = 1 the left leg gets -1 and the right leg 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the result depends on whatever the last
		// call on that renderer left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is stored on the renderer rather than per box, so it also affects later boxes
		// added without an explicit mirror argument.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
