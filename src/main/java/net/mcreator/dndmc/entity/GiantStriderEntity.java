/*
 * Registers a hostile mob type along with its spawn egg, natural spawns, default attributes,
 * client renderer and block model. The constructor subscribes this object to biome loading and a
 * nested handler to model registration. initElements must run before init and before the client
 * registry event, because those paths, setupAttributes and the CustomEntity packet constructor all
 * read the static entity field that initElements fills. On the entity, ticking hands itself to a
 * procedure, and ranged attacks go to FireballSpellItem.shoot.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FireballSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GiantStriderOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class GiantStriderEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every registration, renderer and spawn path below reads it, so
	 * none of them may run earlier.
	 */
	public static EntityType entity = null;
	public GiantStriderEntity(DndmcModElements instance) {
		super(instance, 283);
		// The renderer handler goes on the mod bus, while this object goes on the Forge bus so
		// that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets a client build the entity from the spawn packet through
		// the packet constructor.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7F, 2F).func_206830_a("giant_strider").setRegistryName("giant_strider");
		// Suppliers are queued rather than objects registered here, so the spawn egg is only
		// created once entity has been assigned.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -39936, -13487566, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("giant_strider_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies if its name equals any of the twelve names below; a match only sets
		// the flag, so the order of the checks does not matter.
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
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		// Biomes that do not match are left untouched; without this return the mob would spawn in
		// every biome.
		if (!biomeCriteria)
			return;
		// Adds one monster spawner entry with weight 3 and group size exactly 1 (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later through DeferredWorkQueue instead of
		// running directly inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground positions, using the motion-blocking heightmap that
		// ignores leaves, and applies the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only: each render manager gets a mob renderer that draws ModelGiantStrider
			// with a 0.5 shadow and always uses the one texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGiantStrider(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/giantstrider.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Each call below returns the builder, so reassigning ammma keeps the chain; four
		// attribute base values are set on top of the default mob attribute map.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		// The built map is keyed by the entity type, so this fails to attach if entity is still
		// null.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory: the packet is ignored, and the type comes from the
			// static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which the client needs in order to reach the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goals below go into two selectors; melee and ranged attack share priority 1 in
			// the same selector, and the player targeting goal sits last at 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.3, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.1));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Movement speed 1.25, attack interval 20, max distance 10; the override makes the
			// goal's continue check re-run its start check on each evaluation.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited drops, one extra stack of a single item is always dropped,
			// regardless of looting or how the mob died.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151059_bz, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by registry name on every call instead of being cached; the
			// hurt and death sounds below work the same way.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:axebeakliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:axebeakhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:axebeakdeath"));
		}

		@Override
		public void func_70030_z() {
			// Runs the inherited logic first, then passes this entity to the tick procedure under
			// the key "entity" on every call.
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GiantStriderOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_82196_d(LivingEntity target, float power) {
			// The power argument is not used; the target is handed straight to the fireball
			// spell's shoot helper.
			FireballSpellItem.shoot(this, target);
		}
	}

	public static class ModelGiantStrider extends EntityModel {
		/**
		 * Four parts make up the model: bone and bone2 are mirrored legs, bone3 is the body, and
		 * bone4 is the part that turns with the head angles.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		public ModelGiantStrider() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// The pivot sits at x −2.5, and bone2 uses +2.5, so the legs sit symmetrically about
			// the center line.
			bone.func_78793_a(-2.5F, 11.0F, 1.5F);
			GiantStriderEntity.addBoxHelper(bone, 54, 60, -1.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone, 59, 0, 0.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone, 0, 56, -1.5F, 0.0F, -2.5F, 3, 12, 3, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone, 52, 28, -0.5F, 12.0F, -6.5F, 1, 1, 8, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.5F, 11.0F, 1.5F);
			GiantStriderEntity.addBoxHelper(bone2, 46, 59, -1.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone2, 0, 0, -1.5F, 0.0F, -2.5F, 3, 12, 3, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone2, 17, 44, 0.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone2, 50, 19, -0.5F, 12.0F, -6.5F, 1, 1, 8, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 21.0F, 0.0F);
			// Box coordinates are relative to the part's pivot, so this body box starts 20 units
			// above bone3's pivot at y 21.
			GiantStriderEntity.addBoxHelper(bone3, 0, 0, -6.0F, -20.0F, -6.0F, 12, 10, 17, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 58, 37, 6.0F, -18.0F, 1.0F, 3, 9, 3, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 12, 56, -9.0F, -18.0F, 1.0F, 3, 9, 3, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 12, 0, -8.0F, -9.0F, 2.0F, 1, 4, 1, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 12, 12, 7.0F, -9.0F, 2.0F, 1, 4, 1, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 26, 52, -5.0F, -18.0F, 11.0F, 10, 7, 3, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 52, 52, -4.0F, -17.0F, 14.0F, 8, 5, 2, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 0, 44, -2.0F, -16.0F, 16.0F, 4, 3, 9, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 23, 27, -1.0F, -15.0F, 25.0F, 2, 2, 5, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone3, 32, 32, -3.0F, -29.0F, -10.0F, 7, 14, 6, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -8.0F, -8.0F);
			GiantStriderEntity.addBoxHelper(bone4, 0, 27, -3.0F, -8.0F, -7.0F, 7, 8, 9, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone4, 41, 0, -2.0F, -7.0F, -15.0F, 5, 6, 8, 0.0F, false);
			GiantStriderEntity.addBoxHelper(bone4, 60, 14, -1.0F, -6.0F, -17.0F, 3, 6, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Each part is drawn with the same light, overlay and color arguments; a part left out
			// here would not be drawn.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets all three rotation angles of one part in a single call.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// bone and bone2 take the same helper value of f scaled by f1, with opposite signs, so
			// the legs swing against each other; for example, a helper value of 0.8 with f1 0.5
			// gives bone2 0.4 and bone −0.4.
			this.bone2.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			// Dividing by 180/π turns degrees into radians; for example, an f3 of 90 gives about
			// 1.571 for bone4's yaw.
			this.bone4.field_78796_g = f3 / (180f / (float) Math.PI);
			this.bone4.field_78795_f = f4 / (180f / (float) Math.PI);
			this.bone.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Keeps the renderer's current mirror flag, since it passes the flag back in unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The mirror flag is set before the box is added, so the box picks up this value; the
		// texture offsets are passed last.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
