/*
 * Registers a hostile cave troll mob with the mod's element system. initElements builds the entity
 * type and its spawn egg. The constructor puts the instance on the Forge bus so every loading
 * biome gets a monster spawn entry, and init queues attribute setup and ground spawn placement
 * during common setup. On the client, a nested handler binds a renderer that draws the block model
 * with one fixed texture. The static entity field is filled in initElements and read by all of
 * these, and by CustomEntity's packet constructor, so it must be set before biomes load, setup
 * runs or a spawn packet arrives.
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
import net.minecraft.item.Item;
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
public class CaveTrollEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and every other member reads it from here rather
	 * than holding its own reference.
	 */
	public static EntityType entity = null;
	public CaveTrollEntity(DndmcModElements instance) {
		super(instance, 26);
		// Model registration goes on the mod event bus through a separate handler object, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Uses CustomEntity::new as both the server factory and the client factory, so a client
		// receiving a spawn packet builds the mob through the packet constructor.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.7f, 5f)
				.func_206830_a("cave_troll").setRegistryName("cave_troll"));
		// Suppliers are stored rather than built objects, so entity is read when the element
		// system calls them, after the assignment above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colors as passed to SpawnEggItem.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("cave_troll_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Applies to every biome with no filtering, with spawn weight 3 and a group size of
		// exactly one (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the write to the global attribute map runs later on the main thread rather
		// than inside parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on the ground, using a heightmap that ignores leaves, and checks candidates
		// with MonsterEntity's spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets its own ModelCaveTroll and a shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCaveTroll(), 0.5f) {
					// Ignores its argument and returns the same texture for every troll.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cavetroll.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute set and overrides four attributes with 0.3, 85, 8 and
	 * 15 before building the map and storing it for this type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 85);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Boxes are placed relative to their part's pivot, and the texture offsets index into a 512 by
	 * 512 sheet.
	 */
	public static class ModelCaveTroll extends EntityModel<Entity> {
		private final ModelRenderer measure;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelCaveTroll() {
			// Must match the texture image size, or the UV offsets given to addBoxHelper sample
			// the wrong pixels.
			field_78090_t = 512;
			field_78089_u = 512;
			measure = new ModelRenderer(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);
			right_leg = new ModelRenderer(this);
			// The pivot comes first and box corners are offsets from it, so this leg spans x from
			// -12.5 - 8.5 = -21 to -21 + 17 = -4.
			right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
			// The foot box starts at y 34.75, exactly where the 35-tall leg box from -0.25 ends.
			// It is deeper (22 against 19) and starts 3 units further forward.
			addBoxHelper(right_leg, 178, 180, -8.5F, 34.75F, -11.75F, 17, 4, 22, 0.0F, false);
			addBoxHelper(right_leg, 72, 140, -8.5F, -0.25F, -8.75F, 17, 35, 19, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
			addBoxHelper(left_leg, 0, 115, -8.5F, -0.25F, -8.75F, 17, 35, 19, 0.0F, false);
			addBoxHelper(left_leg, 151, 118, -8.5F, 34.75F, -11.75F, 17, 4, 22, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			addBoxHelper(body, 0, 0, -33.0F, -84.0F, -7.0F, 48, 47, 19, 0.0F, false);
			addBoxHelper(body, 92, 194, -35.0F, -84.0F, -4.0F, 2, 47, 16, 0.0F, false);
			addBoxHelper(body, 56, 194, 15.0F, -84.0F, -4.0F, 2, 47, 16, 0.0F, false);
			addBoxHelper(body, 0, 66, -32.0F, -82.0F, -11.0F, 46, 45, 4, 0.0F, false);
			addBoxHelper(body, 134, 0, -30.0F, -79.0F, -13.0F, 42, 42, 2, 0.0F, false);
			addBoxHelper(body, 128, 226, -18.0F, -59.0F, -16.0F, 19, 20, 3, 0.0F, false);
			addBoxHelper(body, 145, 49, -30.0F, -38.0F, -8.0F, 42, 4, 1, 0.0F, false);
			addBoxHelper(body, 145, 44, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false);
			addBoxHelper(body, 145, 54, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false);
			addBoxHelper(body, 100, 84, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 0, 227, -31.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false);
			addBoxHelper(body, 214, 214, 12.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false);
			addBoxHelper(body, 145, 59, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false);
			addBoxHelper(body, 148, 109, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 200, 173, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 200, 168, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 100, 66, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false);
			head = new ModelRenderer(this);
			// The fractional pivot and box offsets cancel to whole numbers, for example -62.6667 +
			// -24.3333 = -87 for the top of the head.
			head.func_78793_a(0.0F, -62.6667F, 3.0556F);
			addBoxHelper(head, 75, 90, -12.0F, -24.3333F, -20.0556F, 24, 25, 25, 0.0F, false);
			addBoxHelper(head, 186, 206, -11.0F, -23.3333F, -22.0556F, 22, 24, 2, 0.0F, false);
			addBoxHelper(head, 222, 0, -10.0F, -21.3333F, -24.0556F, 20, 21, 2, 0.0F, false);
			addBoxHelper(head, 222, 23, -9.0F, -16.3333F, -26.0556F, 18, 16, 2, 0.0F, false);
			addBoxHelper(head, 100, 71, -2.0F, -16.3333F, -28.0556F, 4, 4, 2, 0.0F, false);
			addBoxHelper(head, 7, 9, 12.0F, -8.3333F, -4.0556F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 0, 0, -13.0F, -8.3333F, -4.0556F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 7, 2, 12.0F, -10.3333F, -3.0556F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 0, 7, -13.0F, -10.3333F, -3.0556F, 1, 2, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// Every box added to this part turns with the arm's rotation, including the boxes far
			// out at negative z, such as z = -61.3889 + -61.3889.
			right_arm.func_78793_a(-27.0F, -61.3889F, 5.3889F);
			addBoxHelper(right_arm, 0, 169, -12.0F, -0.6111F, -7.3889F, 13, 43, 15, 0.0F, false);
			addBoxHelper(right_arm, 100, 44, -8.0F, 35.3889F, -42.3889F, 5, 5, 35, 0.0F, false);
			addBoxHelper(right_arm, 161, 65, -13.0F, 25.3889F, -61.3889F, 14, 25, 19, 0.0F, false);
			addBoxHelper(right_arm, 22, 227, -13.0F, 29.3889F, -63.3889F, 14, 17, 2, 0.0F, false);
			addBoxHelper(right_arm, 128, 202, -12.0F, 18.3889F, -60.3889F, 12, 7, 17, 0.0F, false);
			addBoxHelper(right_arm, 200, 144, -12.0F, 50.3889F, -60.3889F, 12, 7, 17, 0.0F, false);
			addBoxHelper(right_arm, 208, 54, -11.0F, 15.3889F, -59.3889F, 10, 3, 15, 0.0F, false);
			addBoxHelper(right_arm, 207, 109, -11.0F, 57.3889F, -59.3889F, 10, 3, 15, 0.0F, false);
			addBoxHelper(right_arm, 125, 140, -8.0F, 35.3889F, 7.6111F, 5, 5, 12, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(26.5F, -61.5F, 5.5F);
			// The left arm has only the upper arm box, unlike the right arm.
			addBoxHelper(left_arm, 144, 144, -0.5F, -0.5F, -7.5F, 13, 43, 15, 0.0F, false);
		}

		/**
		 * Draws each part in a fixed order with the same light, overlay and color, and each part
		 * applies its own pivot and rotation.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			measure.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation angles, in radians, of one part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The incoming head yaw and pitch are in degrees, and dividing by 180/π turns them
			// into radians, so 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cosine with opposite signs so they swing against each other, scaled by
			// f1. When f1 is 0 every limb angle is 0 and the troll stands still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms swing at frequency 0.6662 instead of 1.0, and the π offset on the right arm
			// puts it half a cycle behind the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * Sets the mirror flag on the part before adding the box. The flag stays on the renderer, so
	 * later boxes on that part inherit it unless it is set again.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
	// Keeps the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's own current flag back in, so the assignment in the full overload
		// changes nothing.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; the type comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what lets the client use the custom client factory set on
			// the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The selector holding HurtByTargetGoal and the NearestAttackableTargetGoals chooses
		 * targets, and the other holds attack, movement and look goals. Each selector runs lower
		 * numbers first, so striking back at an attacker outranks players, and players outrank the
		 * mod races in the order listed.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The empty class array means no attacker type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off both the line-of-sight requirement and the nearby-only
			// restriction when choosing a target.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of damage plays the same hurt sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrolldeath"));
		}
	}
}
