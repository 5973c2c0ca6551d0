/*
 * Defines a hostile mob registered as "raptor": its entity type, spawn egg, natural spawning,
 * attributes, AI, sounds, and a client-side model with a walking animation. Mod setup drives the
 * order. initElements builds the shared static entity and queues it and the egg as suppliers,
 * biome loading adds it to the monster spawn lists of matching biomes, and init registers
 * placement rules and defers the attribute map. Every other piece reads that one static field, so
 * none of them works before initElements has run. On the client, a handler on the mod bus binds a
 * MobRenderer that uses ModelRaptor and a fixed texture.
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class RaptorEntity extends DndmcModElements.ModElement {

	/**
	 * Null until initElements assigns it; the suppliers, the biome hook, init, setupAttributes,
	 * the renderer factory and both CustomEntity constructors all read this field.
	 */
	public static EntityType entity = null;

	public RaptorEntity(DndmcModElements instance) {
		super(instance, 483);
		// ModelRegistryEvent is delivered on the mod bus, so the model handler is registered
		// there, while this object goes on the Forge bus to receive BiomeLoadingEvent in
		// addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// CustomEntity::new is given twice: once as the normal factory and once as the custom
		// client factory, where it resolves to the packet constructor; tracking range 64 and
		// update interval 3 govern how clients are kept in sync.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2.4f).func_206830_a("raptor")
				.setRegistryName("raptor");
		// Both registrations are suppliers, so the static field is read when they are invoked, not
		// when they are added; the line above has already set it.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's colours and are kept as given; the egg is listed
		// under DNDMCSpawnsItemGroup.tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -15518969, -12517376, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("raptor_spawn_egg"));
	}
	/**
	 * Called once for each biome as it loads; a ResourceLocation without a namespace defaults to
	 * minecraft, so the checks below match only ids in that namespace.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any single match sets the flag and later checks never clear it, so the order of the
		// checks does not matter.
		boolean biomeCriteria = false;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("bamboo_jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna_plateau").equals(event.getName()))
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
		// A biome outside the list, including one from another namespace with the same path, gets
		// no spawn entry.
		if (!biomeCriteria)
			return;
		// Spawners takes weight 2 and a group size of 3 to 8; the entry goes into the MONSTER
		// list, matching the classification given to the builder.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 3, 8));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater postpones setupAttributes until the parallel common setup has
		// finished, then runs it on the main thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// ON_GROUND placement with the MOTION_BLOCKING_NO_LEAVES heightmap means candidate spawn
		// heights ignore leaf blocks; the last argument is the extra spawn check taken from
		// MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * A separate object because it is registered on the mod bus rather than the Forge bus; its
	 * single handler is client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The render registry calls this factory with its render manager; each renderer
				// gets its own ModelRaptor and a shadow size of 0.5.
				return new MobRenderer(renderManager, new ModelRaptor(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every raptor draws with the same
						// texture.
						return new ResourceLocation("dndmc:textures/raptor.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob map and layers four values onto it, reassigning the chain after
	 * each call; the final result is stored for entity, so this needs initElements to have run.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used by the custom client factory: the packet's contents are ignored and the type comes
		 * from the static entity field.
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
			// NetworkHooks builds Forge's spawn message, which lets the client construct this
			// class through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Lower priority numbers win when goals conflict, so attacking (1) outranks wandering
			// (3), leaping (4), looking around (5) and swimming (6); the other selector holds the
			// targeting goals, where retaliation (2) outranks seeking the nearest player (7).
			super.func_184651_r();
			// Uses a speed multiplier of 1.6 while attacking; false turns off the long-memory
			// option.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// An empty class array excludes no attacker type from retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			// 0.5 is the vertical motion given to the leap.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The two false flags turn off the line-of-sight and nearby-only checks, so a player
			// does not need to be visible to become a target.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by its dndmc id on every call; nothing
			// is cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:raptorliving"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of hit plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:raptorhurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:raptordeath"));
		}
	}

	/**
	 * All geometry is built once in the constructor. Only six root parts are drawn directly; the
	 * eight bone parts are attached under body or a wing, so they draw and move with their parent.
	 */
	public static class ModelRaptor extends EntityModel {

		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer head;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone8;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone7;

		public ModelRaptor() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(-1.0F, 10.0F, 4.0F);
			RaptorEntity.addBoxHelper(body, 0, 0, -4.0F, -9.0F, -13.0F, 10, 11, 19, 0.0F, false);
			RaptorEntity.addBoxHelper(body, 24, 51, 0.0F, -11.0F, -12.0F, 2, 2, 18, 0.0F, false);

			// bone through bone4 sit ever further behind body (z 8.5, 14.5, about 16.0 and 29.8)
			// and tilt more steeply in turn: 0.0873, 0.1745, 0.2618 and 0.4363 radians are 5, 10,
			// 15 and 25 degrees.
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, -4.0F, 8.5F);
			body.func_78792_a(bone);
			setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
			RaptorEntity.addBoxHelper(bone, 57, 68, -4.0F, -4.1743F, -3.4924F, 8, 9, 7, 0.0F, false);
			RaptorEntity.addBoxHelper(bone, 23, 51, -1.0F, -6.1667F, -3.3181F, 2, 2, 7, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.0F, -6.0F, 14.5F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			RaptorEntity.addBoxHelper(bone2, 22, 74, -3.0F, -1.8422F, -3.6964F, 6, 7, 8, 0.0F, false);
			RaptorEntity.addBoxHelper(bone2, 0, 82, -1.0F, -3.8118F, -3.3491F, 2, 2, 8, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.0F, -5.6534F, 15.962F);
			body.func_78792_a(bone3);
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			RaptorEntity.addBoxHelper(bone3, 80, 58, -2.0F, -0.7059F, 1.8296F, 4, 5, 6, 0.0F, false);
			RaptorEntity.addBoxHelper(bone3, 23, 42, -1.0F, -2.6378F, 2.3473F, 2, 2, 5, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.0F, -6.1181F, 29.8257F);
			body.func_78792_a(bone4);
			setRotationAngle(bone4, 0.4363F, 0.0F, 0.0F);
			RaptorEntity.addBoxHelper(bone4, 0, 52, -1.0F, -3.7679F, -5.7189F, 2, 3, 6, 0.0F, false);

			bone5 = new ModelRenderer(this);
			// bone5 tilts the opposite way: -0.6109 radians is -35 degrees.
			bone5.func_78793_a(1.0F, -4.5F, -16.5F);
			body.func_78792_a(bone5);
			setRotationAngle(bone5, -0.6109F, 0.0F, 0.0F);
			RaptorEntity.addBoxHelper(bone5, 71, 43, -4.0F, -6.4663F, -0.4353F, 8, 9, 6, 0.0F, false);

			bone6 = new ModelRenderer(this);
			// bone6 has no rotation of its own, so its boxes keep body's orientation.
			bone6.func_78793_a(1.0F, -8.5F, -15.5F);
			body.func_78792_a(bone6);
			RaptorEntity.addBoxHelper(bone6, 0, 64, -4.0F, -5.1243F, -3.375F, 8, 11, 7, 0.0F, false);
			RaptorEntity.addBoxHelper(bone6, 34, 51, -1.0F, -5.1243F, 3.625F, 2, 5, 2, 0.0F, false);
			RaptorEntity.addBoxHelper(bone6, 82, 15, -1.0F, -14.1243F, 2.625F, 2, 9, 4, 0.0F, false);
			RaptorEntity.addBoxHelper(bone6, 62, 0, -1.0F, -16.1243F, -7.375F, 2, 2, 13, 0.0F, false);
			RaptorEntity.addBoxHelper(bone6, 41, 80, -1.0F, -17.1243F, -5.375F, 2, 1, 9, 0.0F, false);

			head = new ModelRenderer(this);
			// head is a root part, not a child of body, so the yaw and pitch set in the animation
			// turn only the head.
			head.func_78793_a(0.0F, -4.0F, -13.0F);
			RaptorEntity.addBoxHelper(head, 46, 51, -4.0F, -7.6243F, -13.875F, 8, 8, 9, 0.0F, false);
			RaptorEntity.addBoxHelper(head, 52, 20, -5.0F, -8.6243F, -5.875F, 10, 9, 10, 0.0F, false);

			left_leg = new ModelRenderer(this);
			// The legs mirror each other in x (3 and -3) and use boxes of the same size; only
			// their texture offsets differ.
			left_leg.func_78793_a(3.0F, 12.0F, 2.0F);
			RaptorEntity.addBoxHelper(left_leg, 79, 0, -2.0F, 10.0F, -7.0F, 4, 2, 9, 0.0F, false);
			RaptorEntity.addBoxHelper(left_leg, 0, 38, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-3.0F, 12.0F, 2.0F);
			RaptorEntity.addBoxHelper(right_leg, 78, 78, -2.0F, 10.0F, -7.0F, 4, 2, 9, 0.0F, false);
			RaptorEntity.addBoxHelper(right_leg, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

			right_wing = new ModelRenderer(this);
			// The two wings are mirror images: each box's x is negated and shifted by its width,
			// so the 18-wide bar spans -18 to 0 here and 0 to 18 on the left wing.
			right_wing.func_78793_a(-5.0F, 2.0F, -2.0F);
			RaptorEntity.addBoxHelper(right_wing, 52, 39, -18.0F, 0.0F, -6.0F, 18, 2, 2, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 52, 43, -16.0F, 0.0F, -10.0F, 2, 2, 4, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 49, 12, -17.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 64, 43, -14.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 29, 64, -17.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 23, 49, -14.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false);
			// A box with a zero-sized dimension is a flat panel.
			RaptorEntity.addBoxHelper(right_wing, 0, 30, -18.0F, 0.0F, -4.0F, 18, 0, 12, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 36, 12, -23.0F, 0.0F, 5.0F, 5, 0, 3, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 37, 42, -22.0F, 0.0F, 2.0F, 4, 0, 3, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 12, 14, -20.0F, 0.0F, -1.0F, 2, 0, 3, 0.0F, false);
			RaptorEntity.addBoxHelper(right_wing, 13, 3, -19.0F, 0.0F, -2.0F, 1, 0, 3, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-20.0F, 1.0F, 1.0F);
			right_wing.func_78792_a(bone8);
			// -0.5236 radians is -30 degrees about the second axis; bone7 uses +0.5236, so the two
			// outer spars splay out symmetrically.
			setRotationAngle(bone8, 0.0F, -0.5236F, 0.0F);
			RaptorEntity.addBoxHelper(bone8, 0, 42, -1.0F, -1.0F, -7.0F, 2, 2, 19, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(5.0F, 2.0F, -2.0F);
			RaptorEntity.addBoxHelper(left_wing, 39, 15, 0.0F, 0.0F, -6.0F, 18, 2, 2, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 0, 30, 14.0F, 0.0F, -10.0F, 2, 2, 4, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 41, 46, 16.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 23, 63, 13.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 9, 14, 16.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 37, 45, 13.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 27, 0, 0.0F, 0.0F, -4.0F, 18, 0, 12, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 0, 14, 18.0F, 0.0F, 5.0F, 5, 0, 3, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 29, 42, 18.0F, 0.0F, 2.0F, 4, 0, 3, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 9, 0, 18.0F, 0.0F, -1.0F, 2, 0, 3, 0.0F, false);
			RaptorEntity.addBoxHelper(left_wing, 13, 0, 18.0F, 0.0F, -2.0F, 1, 0, 3, 0.0F, false);

			bone7 = new ModelRenderer(this);
			// Mirrors bone8, at x 20 instead of -20.
			bone7.func_78793_a(20.0F, 1.0F, 1.0F);
			left_wing.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.5236F, 0.0F);
			RaptorEntity.addBoxHelper(bone7, 29, 30, -1.0F, -1.0F, -7.0F, 2, 2, 19, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every root receives the same stack, light and colour values; the bone parts are
			// drawn only through their parents.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The values are radians, since the animation code converts degrees into these same
		 * fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both legs use the same cosine with opposite signs, so they swing in counter-phase.
			// At limbSwing 0 and limbSwingAmount 1, the left leg gets -1 radian and the right gets
			// +1; when limbSwingAmount is 0, both rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Adding π flips the cosine, so this wing swings against the left wing's
			// cos(limbSwing * 0.6662), mirroring it.
			this.right_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90
			// becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// The wings run at frequency 0.6662 against the legs' 1, so the two motions drift in
			// and out of step.
			this.left_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so the new box inherits whatever flag
		// the last call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer and carries into later calls of the shorter overload;
		// every call in ModelRaptor passes false.
		renderer.field_78809_i = mirror;
		// This helper takes the texture offsets first but forwards them last, after the size and
		// delta; each box gets an empty name.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
