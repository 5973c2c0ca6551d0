/*
 * Defines a hostile mob type, gives it a spawn egg, adds natural spawns in eight named biomes,
 * sets its base attributes after common setup, and on the client binds a box model and fixed
 * texture to it. The static entity field is filled by initElements and then read by the biome
 * hook, the placement rule, the attribute map, the renderer and the packet constructor, so
 * initElements must run before any of them. The mob's own goals are random walking, looking
 * around, swimming and melee against a target that HurtByTargetGoal picks. It refuses damage whose
 * func_76364_f entity is a PotionEntity, and it hands each player collision to
 * AzerPlayerCollidesWithThisEntityProcedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class AzerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns the built type; every supplier, event handler and
	 * packet constructor below dereferences it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public AzerEntity(DndmcModElements instance) {
		// Registers the model handler on the mod event bus and this object on the Forge bus, which
		// is how addFeatureToBiomes receives BiomeLoadingEvent.
		super(instance, 93);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from a spawn packet through the
		// packet constructor below; the float pair 0.6 and 1.8 fixes the collision box, and the id
		// "azer" is used both as the type name and as the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("azer").setRegistryName("azer");
		// Both lists take suppliers, so entity is read when registration happens rather than now.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours; they are negative because the top
		// byte is set.
		elements.items.add(() -> new SpawnEggItem(entity, -3381760, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("azer_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one matching name sets the flag, and names that match none leave the handler
		// returning without adding spawns.
		boolean biomeCriteria = false;
		// A ResourceLocation without a namespace falls into the minecraft namespace, so only
		// vanilla biomes with these paths match.
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 3, group size 1 to 5: each successful spawn attempt in a matching biome places
		// between one and five of these mobs.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 5));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred onto the main thread's work queue instead of running
		// inside the parallel setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on top of the motion-blocking heightmap ignoring leaves, gated by
		// MonsterEntity's own spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Shadow radius 0.5; the anonymous renderer returns the same texture for every
			// instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAzer(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/azer.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's default attribute set and overwrites four entries with 0.3, 40,
		// 16 and 7; each call returns the builder, so the chain must be reassigned or continued.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// The built map is keyed by entity, so this needs initElements to have run first, which
		// the deferred call ensures.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Six parts, each given a pivot and then boxes whose offsets are measured from that pivot;
	 * animation rotates a part about its pivot.
	 */
	public static class ModelAzer extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelAzer() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);			
			// The eleven-argument overload with false clears the mirror flag on the part, and
			// every box in this model passes false.
			addBoxHelper(this.right_leg, 44, 44, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(this.right_leg, 0, 40, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);			
			addBoxHelper(this.left_leg, 34, 0, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(this.left_leg, 32, 34, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);			
			addBoxHelper(body, 0, 0, -3.75F, -8.75F, -2.5F, 12, 12, 5, 0.0F, false);
			addBoxHelper(body, 28, 18, -2.75F, -7.75F, -3.5F, 10, 11, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 2.9444F, 0.2222F);			
			addBoxHelper(this.right_arm, 0, 52, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false);
			addBoxHelper(this.right_arm, 0, 30, -2.0F, 8.0556F, -11.2222F, 1, 1, 9, 0.0F, false);
			addBoxHelper(this.right_arm, 41, 52, -3.0F, 4.0556F, -14.2222F, 3, 9, 3, 0.0F, false);
			addBoxHelper(this.right_arm, 0, 2, -2.0F, 13.0556F, -13.2222F, 1, 1, 1, 0.0F, false);
			addBoxHelper(this.right_arm, 0, 0, -2.0F, 3.0556F, -13.2222F, 1, 1, 1, 0.0F, false);
			addBoxHelper(this.right_arm, 29, 0, -2.0F, 8.0556F, 1.7778F, 1, 1, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);			
			addBoxHelper(head, 0, 17, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false);
			addBoxHelper(head, 34, 8, -3.0F, 0.0F, -3.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(head, 36, 30, -2.0F, 1.0F, -3.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 27, 10, -3.0F, -7.0F, -3.5F, 6, 1, 7, 0.0F, false);
			addBoxHelper(head, 0, 34, -1.0F, 2.0F, -3.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 50, 36, -3.0F, -6.0F, 3.5F, 6, 7, 1, 0.0F, false);
			addBoxHelper(head, 46, 23, -4.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false);
			addBoxHelper(head, 25, 46, 3.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 3.0F, 0.0F);			
			addBoxHelper(this.left_arm, 18, 38, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
			addBoxHelper(this.left_arm, 18, 22, 3.0F, 4.0F, -5.0F, 1, 8, 8, 0.0F, false);
			addBoxHelper(this.left_arm, 50, 2, 4.0F, 5.0F, -4.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(this.left_arm, 0, 30, 5.0F, 7.0F, -2.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(this.left_arm, 14, 53, 3.0F, 12.0F, -4.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(this.left_arm, 19, 17, 3.0F, 5.0F, 3.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(this.left_arm, 0, 17, 3.0F, 5.0F, -6.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(this.left_arm, 50, 14, 3.0F, 3.0F, -4.0F, 1, 1, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green,
				float blue, float alpha) {
			
			// All six parts draw with the same light, overlay and colour values.
			right_leg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		/**
		 * Writes the three angle fields of one part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a 90 degree yaw becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs share frequency 1.0 but opposite sign, and arms share frequency 0.6662 but the
			// right arm is shifted by π, so each pair swings against itself; everything is
			// multiplied by limbSwingAmount, so with an amount of 0 all four limbs rest at angle
			// 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: the packet carries nothing used here, so the type comes from the
			// static field.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client reach the custom client factory and
			// so the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers are higher priority: melee at 1.2 speed outranks random walking,
			// looking around and swimming. The target selector picks whoever hurt the mob; the
			// Class array passed to it is empty.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before super means such a hit never reaches the normal damage
			// handling; any other source goes through unchanged.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Vanilla collision handling runs first, then the procedure; x, y and z are read but
			// only the mob itself goes into the map.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			{
				// The procedure reads its inputs from this map by the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload adds a box without
		// changing that flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so later boxes added through
		// the ten-argument overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
