/*
 * Registers a hostile mob and its spawn egg, adds it to the spawns of seven swamp and jungle
 * biomes, and sets its attribute values. On the client it also supplies a box model and a renderer
 * for it. The static entity field is null until initElements builds the type. Every later step
 * reads that field, so all of them depend on initElements running first: the registry suppliers,
 * the biome handler, init, the renderer and the packet constructor. CustomEntity holds the mob's
 * behavior: goals, sounds, a lightning hook that hands off to a procedure, and two damage sources
 * it ignores. ModelFroghemoth lays out eight boxed parts once and moves three of them each frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.FroghemothItIsStruckByLightningProcedure;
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
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraft.world.server.ServerWorld;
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
public class FroghemothEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs, then read by every other method here,
	 * including the spawn-egg supplier and the client renderer.
	 */
	public static EntityType entity = null;
	public FroghemothEntity(DndmcModElements instance) {
		super(instance, 277);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as the factory for both sides: normal creation uses the (type,
		// world) constructor, and the custom client factory resolves to the packet constructor.
		// Tracking range 64 and update interval 3 control how far away and how often the entity is
		// synced. The two remaining builder calls take no value and 0.6, 1.8 as written.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("froghemoth")
						.setRegistryName("froghemoth");
		// Registered as a supplier, so entity is read when the supplier is invoked, not now.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem from the current entity value and
		// the two packed color ints; it would get null if invoked before initElements.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13936374, -393472, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("froghemoth_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matching is against plain ids, which resolve to the minecraft namespace, so biomes from
		// other namespaces never match. A null event name fails every equals check and returns
		// early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one monster-category entry with weight 1 and a group size from 1 to 1, so each
		// spawn places a single mob, chosen against the other monster entries in those biomes by
		// weight.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred through DeferredWorkQueue so it runs on the main thread
		// after the parallel setup phase, while the placement rule is registered right away.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are limited to ground positions under the MOTION_BLOCKING_NO_LEAVES heightmap and
		// further filtered by MonsterEntity's static spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		/**
		 * Client-only: binds a MobRenderer that draws a fresh ModelFroghemoth with shadow size 0.5
		 * and returns the same texture path whatever entity is passed.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFroghemoth(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/froghemoth.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder and overrides four attributes with 0.3, 184,
	 * 14 and 10. The finished map is stored globally for entity, so entity must already be built
	 * when the deferred task runs.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 184);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 14);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Building the entity from a spawn packet ignores the packet and uses the shared entity
		 * type, so that type must be set by then.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 75;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first. Then movement goals go into one selector and targeting
			// goals into the other. Lower numbers win when goals conflict, so melee attack at 1
			// outranks wandering at 3, and retaliation at 2 outranks hunting
			// AnkhegEntity.CustomEntity at 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}

		@Override
		public void func_241841_a(ServerWorld serverWorld, LightningBoltEntity entityLightningBolt) {
			// The inherited handling runs first; afterward this entity is passed to the procedure
			// in a fresh map under the key "entity", the only dependency supplied.
			super.func_241841_a(serverWorld, entityLightningBolt);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static entity type field for the rest of the method.
			Entity entity = CustomEntity.this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FroghemothItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two listed sources are compared by identity and return false without reaching
			// super, so those shared instances do no damage. Any other source object follows
			// normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	// Entity Model
	public static class ModelFroghemoth extends EntityModel {
		/**
		 * Eight separate root parts. Nothing here links one part to another, so each part is
		 * placed only by its own func_78793_a call and must be drawn on its own in func_225598_a_.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer body;
		private final ModelRenderer left_foot;
		private final ModelRenderer leftbottom;
		private final ModelRenderer lefttop;
		private final ModelRenderer righttop;
		private final ModelRenderer rightbottom;
		private final ModelRenderer right_foot;

		public ModelFroghemoth() {
			field_78090_t = 256;
			field_78089_u = 256;
			bone = new ModelRenderer(this);
			bone.func_78793_a(-0.55F, -44.0F, 4.0F);
			// Each call adds one box: u and v, then the three offsets, then width, height and
			// depth, with mcScale 0.0 and mirror false.
			addBoxHelper(bone, 141, 141, -11.45F, -10.0F, -4.0F, 23, 1, 8, 0.0F, false);
			addBoxHelper(bone, 0, 17, -10.45F, -15.0F, -6.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 23, 6.55F, -15.0F, -6.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 20, -2.45F, -15.0F, -6.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(bone, 14, 84, -11.45F, -17.0F, -5.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(bone, 14, 91, 5.55F, -17.0F, -5.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(bone, 20, 20, -3.45F, -17.0F, -5.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -3.45F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false);
			addBoxHelper(bone, 148, 39, -11.45F, -19.0F, -4.0F, 23, 1, 8, 0.0F, false);
			addBoxHelper(bone, 148, 23, -12.45F, -18.0F, -4.0F, 25, 8, 8, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-5.0F, 16.0F, -4.0F);
			// The largest box, 40 by 50 by 34, spans y from -50 to 0 relative to its anchor. Its
			// front face is at z -9, and the many 2 by 3 by 1 boxes at z -11 sit in front of it.
			addBoxHelper(body, 0, 0, -15.0F, -50.0F, -9.0F, 40, 50, 34, 0.0F, false);
			addBoxHelper(body, 148, 92, -8.0F, -46.0F, -10.0F, 26, 16, 1, 0.0F, false);
			addBoxHelper(body, 0, 84, 2.0F, -30.0F, -11.0F, 6, 18, 1, 0.0F, false);
			addBoxHelper(body, 102, 102, 1.0F, -12.0F, -11.0F, 8, 10, 1, 0.0F, false);
			addBoxHelper(body, 20, 17, 2.0F, -2.0F, -11.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 117, 98, 16.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 108, 87, 16.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 107, 98, 13.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 6, 107, 10.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 107, 7.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 6, 103, 4.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 103, 1.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 102, 95, -2.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 102, 91, -5.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 102, 87, -8.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 102, 84, -10.0F, -36.0F, -11.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 26, -10.0F, -39.0F, -11.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(body, 24, 3, -10.0F, -42.0F, -11.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(body, 24, 0, 17.0F, -42.0F, -11.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 3, 17.0F, -39.0F, -11.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, 17.0F, -36.0F, -11.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(body, 117, 92, 13.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 114, 27, 10.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 114, 23, 7.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 114, 8, 4.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 114, 4, 1.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 114, 0, -2.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 112, 95, -5.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 108, 91, -8.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(body, 18, 98, -9.0F, -45.0F, -10.0F, 1, 14, 1, 0.0F, false);
			addBoxHelper(body, 14, 98, 18.0F, -45.0F, -10.0F, 1, 14, 1, 0.0F, false);
			addBoxHelper(body, 26, 98, 19.0F, -44.0F, -10.0F, 1, 12, 1, 0.0F, false);
			addBoxHelper(body, 22, 98, -10.0F, -44.0F, -10.0F, 1, 12, 1, 0.0F, false);
			addBoxHelper(body, 0, 84, -13.0F, -60.0F, -7.0F, 36, 10, 30, 0.0F, false);
			left_foot = new ModelRenderer(this);
			left_foot.func_78793_a(10.5F, 16.0F, 2.5F);
			// Foot boxes are centered on their anchor in x and z: offset -7.5 with size 15 covers
			// -7.5 to 7.5.
			addBoxHelper(left_foot, 96, 140, -7.5F, 0.0F, -7.5F, 15, 8, 15, 0.0F, false);
			leftbottom = new ModelRenderer(this);
			leftbottom.func_78793_a(20.0F, -1.0F, 3.0F);
			// Each limb stacks three boxes along negative z: the first covers 0 to -32, the next
			// -32 to -42, the last -42 to -54. They narrow from 8 to 6 to 4 across.
			addBoxHelper(leftbottom, 118, 163, 1.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false);
			addBoxHelper(leftbottom, 144, 151, 2.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(leftbottom, 48, 132, 0.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false);
			lefttop = new ModelRenderer(this);
			lefttop.func_78793_a(20.0F, -19.0F, 3.0F);
			addBoxHelper(lefttop, 148, 109, 1.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false);
			addBoxHelper(lefttop, 48, 140, 2.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(lefttop, 0, 124, 0.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false);
			righttop = new ModelRenderer(this);
			righttop.func_78793_a(-20.0F, -19.0F, 3.0F);
			// The right limbs mirror the left by negating x. The anchor is -20 instead of 20, and
			// the offsets are -8, -7, -6 instead of 0, 1, 2, so the 8-wide box spans -8 to 0
			// instead of 0 to 8.
			addBoxHelper(righttop, 0, 140, -7.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false);
			addBoxHelper(righttop, 48, 124, -6.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(righttop, 116, 52, -8.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false);
			rightbottom = new ModelRenderer(this);
			rightbottom.func_78793_a(-20.0F, -1.0F, 3.0F);
			addBoxHelper(rightbottom, 0, 124, -7.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false);
			addBoxHelper(rightbottom, 0, 17, -6.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(rightbottom, 100, 100, -8.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false);
			right_foot = new ModelRenderer(this);
			right_foot.func_78793_a(-10.5F, 16.0F, 2.5F);
			addBoxHelper(right_foot, 114, 0, -7.5F, 0.0F, -7.5F, 15, 8, 15, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws every part with the same matrix, light, overlay and color; a part left out of
			// this list is never drawn.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_foot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftbottom.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lefttop.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			righttop.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightbottom.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_foot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Only the feet and bone move; the other five parts keep the angles set at construction.
		 * The feet get the same MathHelper value of f, scaled by f1 but with opposite signs, so
		 * they swing against each other; when f1 is 0, both rest at zero.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.right_foot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_foot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π converts degrees to radians: an f3 of 90 gives 90 / 57.2958 ≈
			// 1.5708.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float offX, float offY, float offZ, int width, int height, int depth, float mcScale) {
		// Keeps the renderer's current mirror flag by passing it back through the full overload,
		// which reassigns the same value.
		addBoxHelper(renderer, u, v, offX, offY, offZ, width, height, depth, mcScale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float offX, float offY, float offZ, int width, int height, int depth, float mcScale,
			boolean mirror) {
		// The flag is stored on the renderer, not per box, so it is set before the box is added.
		// It stays set afterward and carries over to later boxes added through the shorter
		// overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offX, offY, offZ, width, height, depth, mcScale, u, v);
	}
}
