/*
 * Defines and registers a hostile scarecrow mob for the dndmc mod. initElements builds the static
 * EntityType and a spawn egg. The constructor puts this object on the Forge bus for biome spawns
 * and puts a nested handler on the mod bus for the renderer. init queues the attribute map and
 * sets the ground spawn rule. CustomEntity holds the mob's AI, sounds, drop and per-tick procedure
 * call, while ModelScarecrow and the addBoxHelper pair build and animate its six-part model. All
 * of these read the static entity field, so initElements must run before any of them.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class ScarecrowEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every registration, renderer, spawn and packet path here; it stays null until
	 * initElements assigns it.
	 */
	public static EntityType entity = null;

	public ScarecrowEntity(DndmcModElements instance) {
		super(instance, 142);
		// The renderer handler goes on the mod event bus, where model registry events fire, while
		// this instance goes on the general Forge bus so addFeatureToBiomes receives biome loading
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and, through setCustomClientFactory,
		// as the client factory, so client-side spawns go through the packet constructor; tracking
		// range 64, update interval 3 and the floats 0.6 and 1.8 are fixed here, and both names
		// are "scarecrow".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("scarecrow")
						.setRegistryName("scarecrow");
		// Suppliers are queued rather than values, so the egg reads entity only when its supplier
		// is called, after the assignment above.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's colours as SpawnEggItem takes them, and the egg is
		// placed in the DNDMC spawns tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13099001, -35584, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("scarecrow_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each ResourceLocation here has no namespace, so it matches only the minecraft-namespace
		// biome; minecraft:forest sets the flag, while minecraft:desert leaves it false and the
		// method returns without adding anything.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the scarecrow to the monster spawn list with weight 2 and groups of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration goes onto the deferred work queue instead of running inline in
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be on the ground, measured against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, and must pass MonsterEntity's spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Every scarecrow is drawn with a fresh ModelScarecrow, a 0.5 shadow size and one
				// fixed texture, whatever the entity's state.
				return new MobRenderer(renderManager, new ModelScarecrow(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/scarecrow.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base attribute map and sets four attributes to 0.3, 40, 11 and
		// 5; each call returns the builder, which is reassigned so the chain continues.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 5);
		// The finished map is stored against the static type, so entity must already be non-null
		// when this deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is not read; this client-side constructor reuses the static type.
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
			// Uses Forge's spawn packet, so the client builds the mob through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals take priorities 1 to 6; melee, walking, swimming and looking go to
			// field_70714_bg, and the two targeting goals go to field_70715_bh, the last of which
			// picks players.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.9, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.75));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the parent's drops, one extra item of Blocks.field_196628_cT is dropped every
			// time, whatever the looting level or hit.
			func_199701_a_(new ItemStack(Blocks.field_196628_cT, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by name instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scarecrowliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scarecrowhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:screcrowdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose source reports a PotionEntity through func_76364_f is refused by
			// returning false before the parent runs, so thrown potions do no harm.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local named entity shadows the static EntityType field, so the map's value here
			// is the mob itself.
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure takes its inputs as a map keyed by name; only "entity" is
				// supplied, once per tick after the parent update.
				DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
	public static class ModelScarecrow extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelScarecrow() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 9.0F, 1.0F);
			// Each part gets a pivot through func_78793_a, then boxes placed relative to it; the
			// two legs share the same 2 by 15 by 2 box and differ only in pivot x, -2 versus 2,
			// and texture offset.
			addBoxHelper(right_leg, 26, 27, -1.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 9.0F, 1.0F);
			addBoxHelper(left_leg, 18, 27, -1.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The body carries eight boxes on one pivot, so they always move as a single piece.
			addBoxHelper(body, 20, 21, -3.75F, -15.75F, -1.5F, 12, 2, 4, 0.0F, false);
			addBoxHelper(body, 0, 2, 8.25F, -14.75F, 0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.75F, -14.75F, 0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(body, 20, 9, -1.75F, -18.75F, -0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(body, 4, 4, 5.25F, -18.75F, 0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 9, -3.75F, -18.75F, -0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 4, 7.25F, -18.75F, 0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 9, -1.75F, -13.75F, -1.5F, 8, 12, 4, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -3.0F, 0.0F);
			addBoxHelper(right_arm, 8, 33, -2.0F, 0.0F, 0.0F, 2, 14, 2, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.0F, 0.0F);
			addBoxHelper(head, 24, 9, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 0, 0, -4.0F, -7.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(head, 34, 34, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false);
			addBoxHelper(head, 24, 0, -2.0F, -9.0F, -1.0F, 4, 1, 7, 0.0F, false);
			addBoxHelper(head, 0, 25, -1.0F, -10.0F, 0.0F, 2, 1, 7, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -3.0F, 0.5F);
			addBoxHelper(left_arm, 0, 33, 0.0F, 0.0F, -0.5F, 2, 14, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each part is drawn with the same light, overlay and colour.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three given angles into the part's three rotation fields in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/pi turns the degree inputs into radians, so f3 = 90 gives a head
			// value of about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs apply the same term of f scaled by f1 with opposite signs, so they always
			// swing in opposite directions; when f1 is 0 all four limbs go back to 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use f times 0.6662, and the right arm's argument is shifted by pi from the
			// left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scale) {
		// Keeps whatever mirror flag the part already has by passing field_78809_i back in.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scale, boolean mirror) {
		// The flag is set on the renderer before the box is added, so it also carries over to
		// later calls of the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
	}
}
