/*
 * Defines a hostile mob as a mod element. It registers the mob's entity type and spawn egg, adds
 * it to the monster spawn list of a fixed set of biomes, and sets its attribute values and ground
 * spawn placement during common setup. On the client it gives the mob a box model and a texture.
 * The static entity field is the shared link: initElements assigns it, and the biome handler,
 * attribute setup, renderer registration and CustomEntity's packet constructor all read it.
 * CustomEntity adds AI goals and a damage hook that passes position and world to
 * ThornyEntityIsHurtProcedure before deciding whether the damage applies.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.ThornyEntityIsHurtProcedure;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class ThornyEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any member that reads it earlier gets null instead of
	 * a type.
	 */
	public static EntityType entity = null;
	public ThornyEntity(DndmcModElements instance) {
		super(instance, 295);
		// The model handler goes on the mod event bus, and this object goes on the general Forge
		// bus, where addFeatureToBiomes receives BiomeLoadingEvent; without the second
		// registration no biome would gain the spawn entry.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets a client rebuild the entity from a spawn packet through
		// the packet constructor of CustomEntity, which pairs with the packet returned from
		// func_213297_N.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("thorny").setRegistryName("thorny");
		// A supplier is stored rather than the value, so entity is read when the list is consumed,
		// after this method has assigned it.
		elements.entities.add(() -> entity);
		// The two negative ints are packed colours for the egg; the egg is listed in
		// DNDMCSpawnsItemGroup.tab under the name thorny_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -12481192, -15580127, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("thorny_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check is an independent if, so order does not matter and any single match sets the
		// flag. Names without a namespace resolve to the minecraft namespace, while icy_tundra
		// comes from this mod.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warped_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Example: a taiga biome gets one monster entry with weight 2 and groups of 1 to 3, while
		// any unlisted biome returned above with its spawns unchanged. Nothing checks for an
		// existing entry, so each loading event for a listed biome adds one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(ThornyEntity.entity, 2, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued to run later rather than called here; it needs entity to be
		// set, which initElements has done by this point.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement checked against the MOTION_BLOCKING_NO_LEAVES heightmap, using the
		// MonsterEntity predicate as the spawn condition.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer manager gets a MobRenderer with a new ModelThorny. The override
			// ignores its argument and returns the same texture path for every entity.
			RenderingRegistry.registerEntityRenderingHandler(ThornyEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelThorny(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/thorny.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides four attributes with 0.3, 27, 13 and 4.
		// Each call's result is reassigned so the chain keeps the returned builder before the
		// built map is stored under entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 27.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored; the type comes from the static entity field, so this only works
		 * after initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// The parent's goals are registered first, and these are added on top. A lower number
			// means higher priority, so the melee attack at 1 is preferred over wandering at 2.
			// HurtByTargetGoal goes into a different selector from the other five.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on every call, and the same
			// sound is used for any damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Position is read once, before the procedure runs, so the procedure sees where the
			// entity stood when it was hit.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The keys are the names under which each value is handed to the procedure; it
				// runs on every call, even for the source refused just below.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ThornyEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// immune to cactus damage
			if (source == DamageSource.field_180137_b)
				return false;
			// Any other source goes to the parent with the amount unchanged.
			return super.func_70097_a(source, amount);
		}

	}

	public static class ModelThorny extends EntityModel {
		private final ModelRenderer right_legfront;
		private final ModelRenderer left_legfront;
		private final ModelRenderer right_legback;
		private final ModelRenderer left_legback;
		private final ModelRenderer body;
		private final ModelRenderer head;

		public ModelThorny() {
			// Both texture sizes are set before any part is created, so every box's texture
			// offsets are read against 128 by 128.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			right_legfront = new ModelRenderer(this);
			right_legfront.func_78793_a(4.5F, 15.0F, -5.5F);
			// Origin -1.5 with size 3 spans -1.5 to 1.5, centring the 3 by 9 by 3 leg box on its
			// part. All four legs use this box and differ only in the point passed to
			// func_78793_a: x of ±4.5 and z of -5.5 or 13.5.
			ThornyEntity.addBoxHelper(right_legfront, 46, 32, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false);

			left_legfront = new ModelRenderer(this);
			left_legfront.func_78793_a(-4.5F, 15.0F, -5.5F);
			ThornyEntity.addBoxHelper(left_legfront, 47, 0, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false);

			right_legback = new ModelRenderer(this);
			right_legback.func_78793_a(4.5F, 15.0F, 13.5F);
			ThornyEntity.addBoxHelper(right_legback, 9, 9, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false);

			left_legback = new ModelRenderer(this);
			left_legback.func_78793_a(-4.5F, 15.0F, 13.5F);
			ThornyEntity.addBoxHelper(left_legback, 0, 0, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-3.0F, 24.0F, 14.0F);
			ThornyEntity.addBoxHelper(body, 36, 53, -1.0F, -22.0F, -3.0F, 1, 4, 1, 0.0F, false);
			// The main box spans x -3 to 9, y -18 to -9 and z -21 to 2. Each 1 by 4 by 1 box
			// starting at y -22 ends at -18, so it rests on this box's top face.
			ThornyEntity.addBoxHelper(body, 0, 0, -3.0F, -18.0F, -21.0F, 12, 9, 23, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 51, 12, 1.0F, -22.0F, -5.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 28, 53, 4.0F, -22.0F, -3.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 8, 49, 0.0F, -22.0F, -9.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 0, 49, 3.0F, -22.0F, -11.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 20, 49, 5.0F, -22.0F, 0.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 47, 17, -2.0F, -22.0F, -11.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 16, 49, -2.0F, -22.0F, -7.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 12, 49, 3.0F, -22.0F, -7.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 41, 32, -2.0F, -22.0F, -15.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 37, 32, 4.0F, -22.0F, -15.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 47, 12, 7.0F, -22.0F, -14.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 29, 32, 0.0F, -22.0F, -18.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 33, 33, 6.0F, -22.0F, -18.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 46, 44, 1.0F, -22.0F, -13.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 24, 52, 1.0F, -22.0F, -1.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 50, 44, 6.0F, -22.0F, -6.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 51, 17, 7.0F, -22.0F, -2.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 32, 53, -3.0F, -22.0F, 0.0F, 1, 4, 1, 0.0F, false);
			// A 4 by 4 by 11 box spans z 2 to 13, starting where the main box ends at z 2.
			ThornyEntity.addBoxHelper(body, 27, 38, 1.0F, -16.0F, 2.0F, 4, 4, 11, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 4, 32, 3.0F, -22.0F, -19.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 0, 32, -2.0F, -22.0F, -20.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(body, 4, 49, 6.0F, -22.0F, -10.0F, 1, 4, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.1111F, 11.0F, -7.0F);
			ThornyEntity.addBoxHelper(head, 4, 17, 2.8889F, -8.0F, -2.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(head, 0, 12, 0.8889F, -8.0F, -3.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(head, 0, 17, 0.8889F, -8.0F, -6.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(head, 18, 0, -1.1111F, -8.0F, -4.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(head, 12, 0, -2.1111F, -8.0F, -8.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(head, 4, 12, -4.1111F, -8.0F, -7.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(head, 15, 4, 2.8889F, -8.0F, -8.0F, 1, 4, 1, 0.0F, false);
			ThornyEntity.addBoxHelper(head, 19, 5, -4.1111F, -8.0F, -3.0F, 1, 4, 1, 0.0F, false);
			// The main head box spans y -4 to 4; the 1 by 4 by 1 head boxes start at -8 and end at
			// -4, on its top face.
			ThornyEntity.addBoxHelper(head, 0, 32, -5.1111F, -4.0F, -9.0F, 10, 8, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same matrix stack, buffer, light, overlay and
			// colour, so tinting affects the whole model alike.
			right_legfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_legfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_legback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_legback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three fields directly, so whatever was stored there before is replaced.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180 over pi turns degrees into radians; f3 of 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// All four legs take the same func_76134_b(f) value scaled by f1, negated for the left
			// legs, so each side swings together and opposite the other side. When f1 is 0, all
			// four angles are 0.
			this.left_legfront.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) -1 * f1;
			this.right_legfront.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) 1 * f1;
			this.right_legback.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) 1 * f1;
			this.left_legback.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) -1 * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float orX, float orY, float orZ, int sizeX, int sizeY,
			int sizeZ, float sizeAdd, boolean mirror) {
		// The flag is set on the renderer itself, so it remains in effect for later boxes added to
		// the same renderer.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", orX, orY, orZ, sizeX, sizeY, sizeZ, sizeAdd, texOffX, texOffY);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float orX, float orY, float orZ, int sizeX, int sizeY,
			int sizeZ, float sizeAdd) {
		// Passes the renderer's current flag back in, so boxes added through this overload leave
		// the setting unchanged.
		addBoxHelper(modelRenderer, texOffX, texOffY, orX, orY, orZ, sizeX, sizeY, sizeZ, sizeAdd, modelRenderer.field_78809_i);
	}
}
