/*
 * Defines the hook horror mob as one mod element: it registers the entity type and a spawn egg,
 * adds spawn entries to three mod biomes, sets spawn placement and base attributes, and binds a
 * client renderer that uses a hand-built box model. The static entity field is the shared state:
 * it is null until initElements runs, and the biome handler, setup, renderer and packet
 * constructor all read it later. The nested CustomEntity supplies the AI, drops and sounds, while
 * ModelHookHorror builds and animates six body parts.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
public class HookHorrorEntity extends DndmcModElements.ModElement {
	/**
	 * Raw type shared by every nested class and lambda; it stays null until initElements assigns
	 * it, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;

	public HookHorrorEntity(DndmcModElements instance) {
		super(instance, 244);
		// The renderer handler goes on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type whose hitbox is 1 wide and 2.2 tall, and registers the
		// packet-based constructor as the client factory so clients can build the entity from a
		// spawn message.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.2f)
				.func_206830_a("hook_horror").setRegistryName("hook_horror");
		// Suppliers are stored instead of the value so the registry reads entity only when it
		// runs, after the assignment above.
		elements.entities.add(() -> entity);
		// The two integers are the spawn egg's colours; the egg is listed in the mod's spawns tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -14086323, -6650091, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("hook_horror_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies if its name matches any one of the three ids; the order of the checks
		// does not matter.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 3 with group size fixed at one (minimum 1, maximum 1), added only to the
		// monster spawner list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later rather than called directly here.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement is on the ground, using the heightmap that ignores leaves, and each spawn must
		// pass the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5 argument is the shadow size; every instance gets a new model and the
				// same fixed texture.
				return new MobRenderer(renderManager, new ModelHookHorror(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hookhorror.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the generic mob attribute set and overrides four values in turn; each call
		// returns the builder, so it is reassigned on every line.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// Binds the built map to the entity type; this reads entity, so it must run after
		// initElements.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through the custom client factory; it ignores the packet and
		 * delegates with the shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 31;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is returned so the client builds this class through the
			// custom client factory rather than a vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Runs the parent goal setup first, then adds six goals. The attack, wander, look and
			// swim goals share one selector, while the two targeting goals use the other; within
			// each selector a lower number takes precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets players; the two false flags are passed to the goal unchanged.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Default drops run first, then exactly one more stack of one item is dropped; the
			// looting value does not change that count.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151103_aS, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call, so the id must
			// match a registered sound event.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrorliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrorhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrordeath"));
		}
	}

	public static class ModelHookHorror extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		public ModelHookHorror() {
			// Both texture-size fields are set to 128 before any box is added, since every
			// texU/texV pair below is an offset into that sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Each part's pivot is set first; its boxes are given relative to that pivot, so
			// changing a pivot moves the boxes and the point the part rotates around.
			right_leg.func_78793_a(-2.0F, 5.0F, 3.0F);
			// Every box passes mirror false explicitly, which also leaves the part's mirror flag
			// false for any later box added through the shorter overload.
			addBoxHelper(right_leg, 50, 52, -4.0F, 17.0F, -8.0F, 5, 2, 10, 0.0F, false);
			addBoxHelper(right_leg, 20, 64, -4.0F, 2.0F, -3.0F, 5, 15, 5, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 8.0F, 3.0F);
			addBoxHelper(left_leg, 20, 52, -1.0F, 14.0F, -8.0F, 5, 2, 10, 0.0F, false);
			addBoxHelper(left_leg, 0, 62, -1.0F, -1.0F, -3.0F, 5, 15, 5, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 70, 44, 9.25F, -21.75F, -1.5F, 5, 5, 4, 0.0F, false);
			addBoxHelper(body, 66, 35, -9.75F, -21.75F, -1.5F, 5, 5, 4, 0.0F, false);
			addBoxHelper(body, 0, 23, -3.75F, -22.75F, -2.5F, 12, 19, 6, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.75F, -24.75F, 3.5F, 18, 22, 1, 0.0F, false);
			addBoxHelper(body, 59, 19, -5.75F, -24.75F, 2.5F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 59, 19, -5.75F, -3.75F, 2.5F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 65, 74, 10.25F, -24.75F, 2.5F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 36, 36, -1.75F, -25.75F, -5.5F, 8, 9, 7, 0.0F, false);
			addBoxHelper(body, 38, 0, -1.75F, -28.75F, -7.5F, 8, 7, 7, 0.0F, false);
			addBoxHelper(body, 0, 48, -1.75F, -27.75F, -6.5F, 8, 7, 7, 0.0F, false);
			addBoxHelper(body, 61, 74, -6.75F, -24.75F, 2.5F, 1, 22, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -14.0F, -4.0F);
			// Head boxes extend to negative z (forward), down to -16, so head rotation swings the
			// snout around the head pivot.
			addBoxHelper(head, 36, 16, -4.0F, -5.0F, -7.0F, 8, 7, 7, 0.0F, false);
			addBoxHelper(head, 40, 64, -2.0F, -4.0F, -14.0F, 4, 4, 7, 0.0F, false);
			addBoxHelper(head, 69, 74, -1.0F, -3.0F, -16.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 70, 53, -1.0F, 0.0F, -14.0F, 2, 1, 7, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(11.0F, -8.0F, 2.0F);
			addBoxHelper(left_arm, 60, 6, -2.0F, -3.0F, -8.0F, 4, 5, 8, 0.0F, false);
			addBoxHelper(left_arm, 62, 64, -2.0F, -2.0F, -14.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(left_arm, 35, 64, -1.0F, -1.0F, -20.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(left_arm, 30, 23, 0.0F, 0.0F, -21.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 61, 0, -2.0F, -2.0F, -18.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(left_arm, 59, 35, -2.0F, -2.0F, -15.0F, 4, 3, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-11.0F, -8.0F, 2.0F);
			addBoxHelper(right_arm, 58, 22, -2.0F, -3.0F, -8.0F, 4, 5, 8, 0.0F, false);
			addBoxHelper(right_arm, 40, 52, -2.0F, -2.0F, -14.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(right_arm, 50, 30, -1.0F, -1.0F, -20.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 23, -1.0F, 0.0F, -21.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 36, 30, -2.0F, -2.0F, -18.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(right_arm, 23, 48, -2.0F, -2.0F, -15.0F, 4, 3, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The six parts are separate roots rather than children of body, so each must be
			// rendered here; one left out would not be drawn.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts the degree inputs to radians by dividing by 180/π; for example f3 = 90
			// gives about 1.571 for the head's y-rotation.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Limb swing uses position f scaled by amount f1, so when f1 is 0 all four limb angles
			// are 0. Both legs take the same input, f * 1.0, with opposite signs, so they move in
			// opposite directions. The arms take f * 0.6662, and the right arm's input is shifted
			// by π.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so the box keeps whatever mirroring
		// the part already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written on the part itself and stays set, so later boxes added through the
		// shorter overload inherit it.
		renderer.field_78809_i = mirror;
		// The empty string is passed as the box name; texture offsets go last, after the position,
		// size and inflate values.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
