/*
 * Defines and registers a hostile mob: a mod element that builds its entity type and spawn egg,
 * adds it to monster spawn lists, sets its attributes and ground spawn rule at common setup, and
 * on the client binds a box model and texture to it. The static entity field is written by
 * initElements and then read by the spawn egg, spawn entries, attribute map, placement rule,
 * renderer and packet constructor, so initElements must run before any of them. The inner entity
 * class adds melee and player-targeting goals, refuses damage from arrows and players, and drops
 * one extra item on death. The model class builds six box parts and turns the head and legs each
 * frame from the values the renderer passes in.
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class YethHoundEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every other path dereferences it, so it must be assigned
	 * first.
	 */
	public static EntityType entity = null;

	public YethHoundEntity(DndmcModElements instance) {
		super(instance, 165);
		// Model registration goes on the mod event bus, while this instance goes on the Forge bus
		// so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder gets a 0.9 by 2.1 size through func_220321_a and the same name for its type
		// key and registry name; the custom client factory builds the client copy through the
		// packet constructor.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9f, 2.1f).func_206830_a("yeth_hound")
				.setRegistryName("yeth_hound");
		// Registered as a supplier, so entity is read when the registry asks for it rather than at
		// this line.
		elements.entities.add(() -> entity);
		// The spawn egg uses the two colour ints given and is placed in the DNDMCSpawnsItemGroup
		// tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13490909, -14350328, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("yeth_hound_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome check is made, so every biome that fires the event gets one monster entry with
		// weight 1 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue so it runs later on the main thread
		// instead of inside the parallel setup event; the placement rule uses ground placement,
		// the motion-blocking-no-leaves heightmap and MonsterEntity::func_223324_d as its check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer uses a fresh ModelYethHound and a 0.5 shadow size, and
			// returns the same texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelYethHound(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/yethhound.png");
						}
					});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder, overrides four attributes with 0.3, 52, 14
	 * and 6, and stores the built map under entity; each func_233815_a_ result is reassigned to
	 * the builder.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 52);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read here; the type always comes from the static entity
			// field.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet so the client can build the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super's goals are kept and these are added: attack, sun, walk, look and swim goals
			// go to field_70714_bg, while HurtByTargetGoal and the player-targeting goal go to
			// field_70715_bh, with priorities numbered 1 to 7 across both.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh
					.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops happen first; then one stack of Items.field_151116_aA is added
			// whatever the looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up by name in the Forge sound registry on every
			// call rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When source.func_76364_f() is an arrow or a player the method returns false without
			// calling super, so that hit is dropped; any other source, including one where
			// func_76364_f() is null, falls through to the normal handling.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelYethHound extends EntityModel {

		/**
		 * Each part is a ModelRenderer with its own pivot, and the boxes added to it are offset
		 * from that pivot.
		 */
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;

		public ModelYethHound() {
			// Texture size is set to 128 by 128, which the u,v offsets passed to addBoxHelper
			// below index into.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// Pivots are placed with func_78793_a before boxes are added; the head pivot at (0, 6,
			// -5) is the point it turns about in func_225597_a_.
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			addBoxHelper(head, 0, 41, -4.0F, -4.0F, -7.0F, 8, 8, 7, 0.0F, false);
			addBoxHelper(head, 45, 41, -5.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 23, 41, 4.0F, -5.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 18, 23, -5.0F, -5.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 15, 9, -5.0F, -3.0F, -4.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 21, 6, -5.0F, -1.0F, -4.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 21, 0, 4.0F, -1.0F, -4.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 15, 0, 4.0F, -3.0F, -4.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 15, 18, 4.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -6.0F, -21.0F, -5.0F, 12, 12, 29, 0.0F, false);
			addBoxHelper(body, 49, 49, -2.0F, -19.0F, 24.0F, 4, 13, 3, 0.0F, false);

			leftleg = new ModelRenderer(this);
			// Front legs pivot at z -2 and back legs at z 21, all at y 15 and x plus or minus 4,
			// with boxes starting at y 0 below the pivot, so rotation swings each leg about its
			// top.
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			addBoxHelper(leftleg, 0, 56, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 30, 41, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);

			backleft = new ModelRenderer(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			addBoxHelper(backleft, 0, 18, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backleft, 53, 11, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			addBoxHelper(rightleg, 0, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(rightleg, 53, 0, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			backright = new ModelRenderer(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			addBoxHelper(backright, 0, 0, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backright, 30, 50, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour; a part left out of this
			// list would not appear.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of the given part directly, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/pi turns degrees into radians; for f3 = 90 the result is 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// All four legs use the same MathHelper.func_76134_b(f) value scaled by f1; rightleg
			// and backright keep the sign while leftleg and backleft negate it, so the left and
			// right sides swing opposite each other, and with f1 = 0 every leg rests at 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT) public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int xs, int ys, int zs,
												float grow, boolean mirror) {
		// The mirror flag is set on the renderer itself and stays there, so it also applies to
		// later boxes added through the other overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, xs, ys, zs, grow, u, v);
	}

	@OnlyIn(Dist.CLIENT) public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int xs, int ys, int zs,
												float grow) {
		// Passes the renderer's current mirror flag through, so adding a box this way leaves the
		// flag as it was.
		addBoxHelper(modelRenderer, u, v, x, y, z, xs, ys, zs, grow, modelRenderer.field_78809_i);
	}
}
