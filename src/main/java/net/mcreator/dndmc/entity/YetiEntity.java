/*
 * Registers a hostile mob type with the mod's element system, gives it a spawn egg, adds it to the
 * monster spawns of three snowy biomes, and sets its attributes and ground spawn placement during
 * common setup. The constructor puts this instance on the Forge bus for biome loading and a
 * separate handler on the mod bus, which binds a MobRenderer using ModelYeti and one fixed
 * texture. The static entity field stays null until initElements assigns it, and the spawn entry,
 * setup, renderer and packet constructor all read it. CustomEntity adds AI goals, sounds and a
 * player-collision hook, and ModelYeti builds six box parts and swings the limbs from walk values.
 */
package net.mcreator.dndmc.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.YetiPlayerCollidesWithThisEntityProcedure;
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
public class YetiEntity extends DndmcModElements.ModElement {
	/**
	 * Static, so every handler, the renderer factory and the packet constructor read the same type
	 * object.
	 */
	public static EntityType entity = null;
	public YetiEntity(DndmcModElements instance) {
		super(instance, 199);
		// Model registration events arrive on the mod bus and biome loading events on the Forge
		// bus, so each listener must be registered on its own bus or it is never called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Built as a MONSTER with velocity updates, tracking range 64 and update interval 3. The
		// client factory lets the client build the entity from the spawn packet through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 3.2f))
						.func_206830_a("yeti").setRegistryName("yeti");
		// Added as suppliers, so the static field is read only when the registry calls them, not
		// at this point.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it captures the type after it has been
		// assigned above, and it is listed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1315861, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("yeti_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Three biome IDs are checked. The two without a namespace resolve to the minecraft
		// namespace, and the third names the mod's own biome. Any match is enough.
		boolean biomeCriteria = false;
		        if (new ResourceLocation("snowy_tundra").equals(event.getName()))
		            biomeCriteria = true;
		        if (new ResourceLocation("snowy_mountains").equals(event.getName()))
		            biomeCriteria = true;
		        if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
		            biomeCriteria = true;
		if (!biomeCriteria)
		    return;
		// One spawner entry with weight 1 and a group size of exactly 1 is appended to the MONSTER
		// list. Every other biome returned early above.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is built later through the deferred queue. Placement is registered at
		// once as ground placement on the no-leaves heightmap, with MonsterEntity's static
		// predicate as the spawn rule.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The third MobRenderer argument, 0.5, is the shadow size. The anonymous subclass
			// returns the same texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelYeti(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/yeti.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base map and overrides four values (0.3, 51, 6 and 12). Each
		// call returns the builder, so the reassignments keep the chain, and the built map is then
		// stored globally for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 51);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are ignored. It delegates with the static type, so it only works
		 * once initElements has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Within each selector a lower priority number wins when goals compete. Melee chases at
		 * speed 1.2 without long memory, wandering uses 0.8, and the target goals retaliate
		 * against attackers and pick players without requiring sight.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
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
		public SoundEvent func_184639_G() {
			// Each sound is looked up by ID in the Forge registry every time it is requested.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yetiliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yetihurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yetideath"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The base collision runs first, then this entity is handed to the procedure.
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure takes its inputs as a name-to-object map, and only the entity is
				// supplied here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				YetiPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelYeti extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelYeti() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-3.0F, 11.0F, 6.25F);
			// Each call gives the texture offset, box origin, size, growth and mirror. Here that
			// is offset (47,0), origin (-3,11,-6.25), a 5×2×9 box, no growth, not mirrored.
			addBoxHelper(right_leg, 47, 0, -3.0F, 11.0F, -6.25F, 5, 2, 9, 0.0F, false);
			addBoxHelper(right_leg, 0, 63, -3.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(3.0F, 11.0F, 6.0F);
			addBoxHelper(left_leg, 40, 25, -2.0F, 11.0F, -6.0F, 5, 2, 9, 0.0F, false);
			addBoxHelper(left_leg, 62, 11, -2.0F, 0.0F, -2.0F, 5, 11, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 25.0F, 0.0F);
			addBoxHelper(body, 0, 25, -7.0F, -22.0F, 0.0F, 14, 8, 12, 0.0F, false);
			addBoxHelper(body, 0, 0, -8.0F, -32.0F, -2.0F, 16, 10, 15, 0.0F, false);
			addBoxHelper(body, 39, 39, -8.0F, -33.0F, -1.0F, 15, 1, 13, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -8.0F, 0.0F);
			addBoxHelper(head, 0, 45, -4.0F, -9.0F, -5.0F, 8, 9, 9, 0.0F, false);
			addBoxHelper(head, 8, 0, -5.0F, -9.0F, -4.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 8, 4.0F, -9.0F, -4.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(head, 25, 45, -5.0F, -10.0F, -2.0F, 1, 2, 6, 0.0F, false);
			addBoxHelper(head, 0, 0, 4.0F, -10.0F, -2.0F, 1, 2, 6, 0.0F, false);
			addBoxHelper(head, 6, 8, -5.0F, -11.0F, 4.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, 4.0F, -11.0F, 4.0F, 1, 2, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-8.0F, -7.0F, 1.5F);
			addBoxHelper(right_arm, 54, 54, -5.0F, 0.0F, -2.5F, 5, 23, 5, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(8.0F, -7.0F, 1.5F);
			addBoxHelper(left_arm, 34, 53, 0.0F, 0.0F, -2.5F, 5, 25, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn in this fixed order with the same light, overlay and colour
			// values.
			ImmutableList.of(right_leg, left_leg, body, head, right_arm, left_arm).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Writes x, y and z into the part's three rotation fields as given, with no unit
		 * conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// degrees to radians
			this.head.field_78796_g = f3 / 57.295776F;
			// For example, 90 / 57.295776 ≈ 1.571 radians.
			this.head.field_78795_f = f4 / 57.295776F;
			// The legs use frequency 1 with opposite signs, so they swing against each other. The
			// arms use 0.6662 with a π offset between them. Amplitude scales with f1, so with f1 =
			// 0 all four stay at 0. With f = 0 and f1 = 1 you get left leg -1, right leg 1, right
			// arm -1 and left arm 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the part's current mirror flag, so mirroring set by an earlier box on this part
		// carries over.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written before the box is added so the new box takes it, and it stays set on
		// the part for later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
