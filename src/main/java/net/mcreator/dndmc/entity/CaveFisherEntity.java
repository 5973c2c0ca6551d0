/*
 * Defines a hostile ground monster as a mod element. It builds the entity type and its spawn egg,
 * adds the monster to every biome's monster spawn list, and fixes its spawn placement and base
 * attributes. On the client it registers a renderer backed by a hand-built box model. The static
 * entity field is shared state: initElements must fill it before the spawn, placement, attribute,
 * renderer and packet-constructor code read it. The constructor hooks the element into the Forge
 * bus for biome loading and a handler into the mod bus for model registration. At runtime each
 * damage call on the monster runs a procedure with its position and world before normal damage
 * handling.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CaveFisherPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class CaveFisherEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the spawn, placement, attribute, renderer, egg and
	 * packet-constructor code all read it afterwards.
	 */
	public static EntityType entity = null;
	public CaveFisherEntity(DndmcModElements instance) {
		super(instance, 204);
		// The model handler goes on the mod bus, while the element itself goes on the Forge bus so
		// that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors of CustomEntity are used: the server path takes the type overload, and
		// the custom client factory takes the packet overload, which routes back through this same
		// static field.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)
				.func_206830_a("cave_fisher").setRegistryName("cave_fisher");
		// Suppliers are stored, so the type and egg are read only when the registry calls them;
		// the egg lambda reads entity at that moment and relies on the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3552823, -2434342, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cave_fisher_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every loaded biome with no filter, adding a monster spawn entry with weight 2
		// and a group of exactly one (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued through DeferredWorkQueue rather than run here, while spawn
		// placement is registered at once: on the ground, against the heightmap that ignores
		// leaves, with MonsterEntity's func_223324_d as the spawn check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Registered on the mod bus from the constructor; the renderer is registered only on the
	 * client side.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelCaveFisher(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/cavefisher.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's default attribute map, overrides four values (0.3, 58, 13 and
		// 5), then builds the map and stores it under entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 58);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live monster on both sides; its AI goals, drops, sounds and damage hook live here.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet itself is ignored; the client builds the instance from the static
			// entity type, so initElements must already have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals go into two selectors: movement and action goals into field_70714_bg, target
			// choice into field_70715_bh. The numbers are priorities, so melee attack (1) outranks
			// wandering (3) and swimming (5), and retaliating against an attacker (2) outranks
			// hunting the nearest player (6).
			super.func_184651_r();
			// Chases its target at 1.2 times base speed.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Players are the only class this goal targets.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(
					this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Inherited drops run first; then exactly one item of a fixed block is added, whatever
			// the looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196553_aF, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The living, hurt and death sounds are each looked up by name in the Forge sound
			// registry on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Gathers the monster's coordinates and world into a name-keyed map, the form in which
			// the procedure receives its inputs.
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			// The procedure runs before super on every call, so it fires even if the inherited
			// handler then rejects the damage; the returned boolean is the inherited result alone.
			CaveFisherPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Ten root parts are built once in the constructor and drawn together; the head follows the
	 * look angles, and the eight legs swing in two opposed sets.
	 */
	public static class ModelCaveFisher extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body1;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer right3;
		private final ModelRenderer right4;
		private final ModelRenderer left1;
		private final ModelRenderer left2;
		private final ModelRenderer left3;
		private final ModelRenderer left4;

		public ModelCaveFisher() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// Box coordinates are relative to the pivot set just before them; the head pivots at
			// (0, 15, -8).
			head.func_78793_a(0.0F, 15.0F, -8.0F);
			addBoxHelper(head, 0, 30, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, false);

			body1 = new ModelRenderer(this);
			// The body pivots at (0, 15, 9), so its first box, spanning z -13 to 8 locally, sits
			// at z -4 to 17 in model space.
			body1.func_78793_a(0.0F, 15.0F, 9.0F);
			addBoxHelper(body1, 0, 0, -5.0F, -5.0F, -13.0F, 10, 9, 21, 0.0F, false);
			addBoxHelper(body1, 32, 32, -6.0F, -5.0F, -17.0F, 12, 10, 4, 0.0F, false);
			addBoxHelper(body1, 44, 60, -9.0F, 3.0F, -18.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(body1, 0, 15, 5.0F, 3.0F, -18.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(body1, 57, 25, -12.0F, 3.0F, -21.0F, 3, 2, 5, 0.0F, false);
			addBoxHelper(body1, 0, 8, 8.0F, 3.0F, -21.0F, 3, 2, 5, 0.0F, false);
			addBoxHelper(body1, 62, 21, -13.0F, 2.0F, -22.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(body1, 62, 0, 7.0F, 2.0F, -22.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(body1, 62, 7, -9.0F, 3.0F, -27.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(body1, 9, 15, 7.0F, 3.0F, -27.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(body1, 35, 60, -13.0F, 3.0F, -27.0F, 2, 2, 5, 0.0F, false);
			addBoxHelper(body1, 59, 41, 10.0F, 3.0F, -27.0F, 2, 2, 5, 0.0F, false);
			addBoxHelper(body1, 41, 0, -4.0F, -4.0F, 8.0F, 8, 7, 5, 0.0F, false);
			addBoxHelper(body1, 24, 58, -3.0F, -3.0F, 13.0F, 6, 5, 2, 0.0F, false);
			addBoxHelper(body1, 0, 0, -2.0F, -2.0F, 15.0F, 4, 3, 5, 0.0F, false);

			right1 = new ModelRenderer(this);
			// Right legs pivot at x -5 and extend toward negative x (the 9-wide box spans -9 to
			// 0); left legs mirror this from x 5. Pivot z values of 0, 5, 9 and 14 space the four
			// pairs along the body.
			right1.func_78793_a(-5.0F, 14.5F, 0.0F);
			addBoxHelper(right1, 12, 64, -9.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right1, 36, 67, -8.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right1, 0, 52, -9.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false);

			right2 = new ModelRenderer(this);
			right2.func_78793_a(-5.0F, 14.5F, 5.0F);
			addBoxHelper(right2, 64, 32, -9.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right2, 66, 66, -8.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right2, 24, 52, -9.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false);

			right3 = new ModelRenderer(this);
			right3.func_78793_a(-5.0F, 14.5F, 9.0F);
			addBoxHelper(right3, 46, 65, -9.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right3, 62, 66, -8.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right3, 48, 54, -9.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false);

			right4 = new ModelRenderer(this);
			right4.func_78793_a(-5.0F, 14.5F, 14.0F);
			addBoxHelper(right4, 24, 65, -9.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right4, 58, 66, -8.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right4, 0, 58, -9.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false);

			left1 = new ModelRenderer(this);
			left1.func_78793_a(5.0F, 14.5F, 0.0F);
			addBoxHelper(left1, 24, 30, 6.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(left1, 16, 8, 7.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left1, 48, 48, 0.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false);

			left2 = new ModelRenderer(this);
			left2.func_78793_a(5.0F, 14.5F, 5.0F);
			addBoxHelper(left2, 58, 60, 6.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(left2, 16, 14, 7.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left2, 24, 46, 0.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false);

			left3 = new ModelRenderer(this);
			left3.func_78793_a(5.0F, 14.5F, 9.0F);
			addBoxHelper(left3, 62, 15, 6.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(left3, 0, 30, 7.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left3, 0, 46, 0.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false);

			left4 = new ModelRenderer(this);
			left4.func_78793_a(5.0F, 14.5F, 14.0F);
			addBoxHelper(left4, 0, 64, 6.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(left4, 4, 30, 7.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left4, 41, 12, 0.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws every part with the same matrix, light, overlay and colour; a part left out of
			// this list would be built but never shown.
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			body1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right3.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right4.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left3.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left4.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets the same three fields that the animation method writes, all at once.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/PI turns degrees into radians, so a netHeadYaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All eight legs share one oscillation of limbSwing scaled by limbSwingAmount. Right
			// legs take it as is and left legs take it negated, so the two sides swing opposite.
			// If that oscillation is 0.5 and limbSwingAmount is 0.6, right legs get 0.3 and left
			// legs -0.3; with limbSwingAmount at 0, every leg rests at 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.right3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.right4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the part's current mirror flag, so writing it back in the other overload leaves
		// it unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is stored on the part itself, so it also applies to later boxes added to that
		// part through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
