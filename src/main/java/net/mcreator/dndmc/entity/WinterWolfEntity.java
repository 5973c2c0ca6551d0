/*
 * Defines a creature type and wires it into Forge. initElements builds the EntityType into the
 * static entity field and queues it and a spawn egg for registration. addFeatureToBiomes adds
 * natural spawns to a fixed set of biomes, and init defers attribute setup and installs a spawn
 * placement rule. On the client, ModelRegisterHandler binds a MobRenderer that draws
 * ModelWinterWolf, and CustomEntity holds the AI goals and sounds. Every later step reads the
 * static entity, so initElements must run before the event handlers, setup and any spawn.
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
import net.minecraft.entity.CreatureEntity;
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
public class WinterWolfEntity extends DndmcModElements.ModElement {
	/**
	 * Overload that keeps whatever mirror flag the renderer already has by passing field_78809_i
	 * back into the full version.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Writes the mirror flag onto the renderer before adding the box, so the flag is in place for
	 * that box and stays set for later boxes on the same renderer. Every call in ModelWinterWolf
	 * passes false explicitly.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	/**
	 * Shared, raw-typed handle that stays null until initElements runs; the registry suppliers,
	 * biome spawns, placement rule, attributes, renderer and the packet constructor all read it.
	 */
	public static EntityType entity = null;

	public WinterWolfEntity(DndmcModElements instance) {
		super(instance, 126);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory is the packet constructor of CustomEntity, so entities spawned from
		// network messages are built on the client through the same class.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9f, 2.1f).func_206830_a("winter_wolf").setRegistryName("winter_wolf");
		// Registration is deferred through suppliers; the egg lambda captures the static field, so
		// it must be called only after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -9061454, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("winter_wolf_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag stays false unless the event name matches one of seven ids; names without a
		// namespace resolve to the default minecraft namespace, the others to dndmc. Any other
		// biome returns early and gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the type to the CREATURE spawn list with weight 4 and groups of 3 to 8 entities.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 4, 3, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration runs later through DeferredWorkQueue rather than directly inside
		// the common setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns use the ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap; the
		// predicate passes only when the material of a block derived from pos equals one Material
		// constant and a second world query at pos returns more than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Static nested class with no outer reference, registered on the mod bus in the constructor;
	 * its only handler is client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each renderer gets a fresh ModelWinterWolf and a 0.5f argument, and the
				// anonymous override returns the same texture location for every entity.
				return new MobRenderer(renderManager, new ModelWinterWolf(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/winterwolf.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity default attribute builder and overrides four attribute values;
	 * each call returns the builder, which is reassigned so the chain continues. The built map is
	 * stored globally for the static entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Ignores the packet and delegates with the static entity, which is therefore required to
		 * be set before any client spawn message arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawn packet so clients construct the entity through the custom
			// client factory instead of a vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// The empty class array passes no extra classes to HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Targets the nearest PlayerEntity; the two false flags are passed through to
			// NearestAttackableTargetGoal unchanged.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looks up the mod sound by id in the Forge registry on each call instead of caching
			// it.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:winterwolfliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:winterwolfhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Unlike the two sounds above, this id has no namespace, so it resolves in the
			// minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.death"));
		}
	}
	/**
	 * Holds six part renderers that are built in the constructor, posed each frame by
	 * func_225597_a_ and drawn by func_225598_a_.
	 */
	public static class ModelWinterWolf extends EntityModel {

		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;
		private final ModelRenderer backleft;
		private final ModelRenderer backright;

		/**
		 * Sets two 128 fields and then builds each part: a renderer is created, positioned by one
		 * call, and given one or more boxes through addBoxHelper with mirroring off.
		 */
		public ModelWinterWolf() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			addBoxHelper(head, 34, 40, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false);
			addBoxHelper(head, 15, 9, -4.0F, -6.0F, -5.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(head, 15, 0, 1.0F, -6.0F, -5.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 3, -3.0F, -7.0F, -5.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, 2.0F, -7.0F, -5.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 32, 57, -2.0F, -1.0F, -14.0F, 4, 4, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -5.0F, -21.0F, -5.0F, 10, 12, 28, 0.0F, false);
			addBoxHelper(body, 0, 40, -2.0F, -20.0F, 23.0F, 4, 4, 13, 0.0F, false);
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(3.0F, 15.0F, -2.0F);
			addBoxHelper(leftleg, 16, 57, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 21, 40, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			backleft = new ModelRenderer(this);
			backleft.func_78793_a(3.0F, 15.0F, 21.0F);
			addBoxHelper(backleft, 0, 18, -2.0F, 7.0F, -6.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backleft, 0, 57, -2.0F, 0.0F, -3.0F, 4, 7, 4, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-3.0F, 15.0F, -2.0F);
			addBoxHelper(rightleg, 0, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(rightleg, 48, 11, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			backright = new ModelRenderer(this);
			backright.func_78793_a(-3.0F, 15.0F, 21.0F);
			addBoxHelper(backright, 0, 0, -2.0F, 7.0F, -6.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backright, 48, 0, -2.0F, 0.0F, -3.0F, 4, 7, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each part is drawn with the same stack, light, overlay and colour, so a part added
			// in the constructor must also be added here or it will never render.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of a renderer in one call; func_225597_a_ writes its
		 * rotations directly instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Angles arrive in degrees and are converted to radians by dividing by 180/π, so f3 =
			// 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every leg uses the same function of f scaled by f1, with the sign choosing the
			// phase: rightleg and backleft use +1, while leftleg and backright use -1. Diagonal
			// pairs therefore swing together, and when f1 is 0 all four angles are 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
