/*
 * Defines a hostile swamp mob: it registers the entity type and a spawn egg, adds spawns in two
 * swamp biomes, sets attributes, AI, sounds and a guaranteed drop, and draws the mob on the client
 * with a six-part box model. The constructor puts model registration on the mod bus and the
 * element itself on the Forge bus, so that biome loading reaches addFeatureToBiomes. initElements
 * must run first, because every other hook reads the static entity type it builds. Right-click and
 * player-collision events go to separate procedure classes through string-keyed maps.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidicGlandItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CatoblepasPlayerCollidesWithThisEntityProcedure;
import net.mcreator.dndmc.procedures.CatoblepasRightClickedProcedure;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class CatoblepasEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The registry suppliers, the biome hook, spawn placement,
	 * attributes and the renderer all read it, so each of them must run after that.
	 */
	public static EntityType entity = null;
	public CatoblepasEntity(DndmcModElements instance) {
		super(instance, 206);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type with a 0.8 by 2 block hitbox, tracked up to 64 blocks and
		// synced every 3 ticks. The client factory rebuilds the entity from the spawn packet that
		// func_213297_N sends.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)

				.func_206830_a("catoblepas").setRegistryName("catoblepas");
		// These are lambdas, so they read the static field when the registry calls them rather
		// than capturing its value now.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -9096698, -14146013, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("catoblepas_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace resolves to minecraft, so only the vanilla swamp
		// and swamp_hills biomes match, not modded biomes with the same path.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 2, in groups of 1 to 5, added to the monster list so it counts against that
		// category's spawn cap.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 5));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Defers attribute registration so it runs later on the main thread instead of inside this
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to solid ground at the highest motion-blocking block, ignoring
		// leaves, and checks the usual monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only renderer using ModelCatoblepas with a 0.5 shadow radius and one fixed
			// texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCatoblepas(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/catoblepas.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attributes, then sets movement speed 0.3, max health 84, armor
		// 12 and attack damage 7 before storing the map for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 84);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor: it ignores the packet contents and uses the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped when a player kills it. The next call leaves its AI enabled.
			field_70728_aV = 45;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so that the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win. Attacking at 1.2 times speed outranks wandering. The only target
			// goal is HurtByTargetGoal, so it picks a target only after something damages it.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));

		}

		@Override

		public CreatureAttribute func_70668_bt() {
			// The undefined creature attribute means damage enchantments aimed at undead or
			// arthropods get no bonus here.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
				// After the normal drops, adds exactly one acidic gland on every call, whatever
				// the looting level or recent-hit flag.
				func_199701_a_(new ItemStack(AcidicGlandItem.block, 1));
		
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The ambient, hurt and death sounds are each looked up by name in the sound registry
			// on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:catoblepasliving"));
		}
	
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:catoblepashurt"));
		}
	
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:catoblepasdeath"));
		}
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// Chosen from the side alone: success on the client, consume on the server. The
			// superclass call below does not change what is returned.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure reads these entries by key, so each key name must match what it
				// expects.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CatoblepasRightClickedProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs the normal collision behaviour first, then passes only this entity to the
			// collision procedure.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CatoblepasPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelCatoblepas extends EntityModel {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1A;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg3A;
		private final ModelRenderer Leg4A;
		private final ModelRenderer bone;

		public ModelCatoblepas() {
			// The texture sheet is 128 by 128 pixels. Every texture offset below, for example (82,
			// 90), must leave room for its box's unwrapped faces inside that area.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			// Pivots are in model pixels, and box corners are relative to the pivot. The body
			// boxes run from the neck at z -39 to the tail end at z 32.
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			addBoxHelper(Body, 0, 0, -8.0F, -11.0F, -21.0F, 16, 13, 28, 0.0F, false);
			addBoxHelper(Body, 0, 67, -4.0F, -8.0F, -39.0F, 8, 8, 19, 0.0F, false);
			addBoxHelper(Body, 76, 29, -3.0F, -10.0F, 7.0F, 6, 6, 12, 0.0F, false);
			addBoxHelper(Body, 0, 94, -2.0F, -9.0F, 19.0F, 4, 4, 11, 0.0F, false);
			addBoxHelper(Body, 0, 16, -3.0F, -8.0F, 28.0F, 6, 7, 5, 0.0F, false);
			addBoxHelper(Body, 0, 57, -2.0F, -1.0F, 29.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(Body, 60, 16, -2.0F, -9.0F, 30.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(Body, 0, 41, -7.0F, -12.0F, -19.0F, 14, 1, 25, 0.0F, false);
			addBoxHelper(Body, 55, 55, -6.0F, -15.0F, -18.0F, 12, 3, 23, 0.0F, false);
			addBoxHelper(Body, 60, 0, -4.0F, -18.0F, -17.0F, 8, 3, 21, 0.0F, false);

			Leg1A = new ModelRenderer(this);
			// Each leg pivots at its top (y 13), so rotation swings it from the hip. Legs 1 and 3
			// sit at x 5.5 and legs 2 and 4 at x -5.5. Legs 3 and 4 are at the head end (z -9.5).
			Leg1A.func_78793_a(5.5F, 13.0F, 13.5F);
			addBoxHelper(Leg1A, 60, 0, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false);

			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-5.5F, 13.0F, 13.5F);
			addBoxHelper(Leg2A, 53, 41, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false);

			Leg3A = new ModelRenderer(this);
			Leg3A.func_78793_a(5.5F, 13.0F, -9.5F);
			addBoxHelper(Leg3A, 0, 41, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false);

			Leg4A = new ModelRenderer(this);
			Leg4A.func_78793_a(-5.5F, 13.0F, -9.5F);
			addBoxHelper(Leg4A, 0, 0, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false);

			bone = new ModelRenderer(this);
			// Head part. Its pivot at z -30 is where func_225597_a_ applies look yaw and pitch.
			bone.func_78793_a(0.0F, 7.0F, -30.0F);
			addBoxHelper(bone, 54, 81, -5.0F, -4.0F, -8.0F, 10, 9, 8, 0.0F, false);
			addBoxHelper(bone, 65, 57, -2.0F, 1.0F, -9.0F, 4, 5, 1, 0.0F, false);
			addBoxHelper(bone, 0, 67, 4.0F, 6.0F, -8.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 60, 24, -6.0F, 6.0F, -8.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 53, 57, 5.0F, 6.0F, -11.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(bone, 10, 57, -7.0F, 6.0F, -11.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(bone, 0, 61, 5.0F, -3.0F, -6.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone, 15, 41, -7.0F, -3.0F, -6.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone, 20, 10, 7.0F, -9.0F, -6.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(bone, 20, 0, -9.0F, -9.0F, -6.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(bone, 82, 90, -4.0F, 5.0F, -8.0F, 8, 6, 8, 0.0F, false);
			addBoxHelper(bone, 35, 67, -4.0F, -5.0F, -8.0F, 8, 1, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws all six root parts with the same transform, light and tint. A new part must be
			// added here or it will not be drawn.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation angles of one part, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Swing is cos(phase) times amount, with opposite signs for each side. With phase 0
			// and amount 0.5, legs 1 and 3 get -0.5 rad and legs 2 and 4 get 0.5 rad, so diagonal
			// pairs do not move together.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Converts degrees to radians: a yaw of 90 divided by about 57.3 gives about 1.571.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the part already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the part after this call, so later boxes added through the
		// nine-argument overload inherit it. Order of calls matters.
		renderer.field_78809_i = mirror;
		// Adds a box with an empty name. A nonzero delta would grow it by that much on every side
		// without changing its texture mapping.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
