/*
 * Defines a hostile mob with an EntityType, spawn egg, biome spawn entry, ground spawn rule,
 * attribute map, a client renderer with a one-part hand model, and shared box-building helpers.
 * initElements builds the static `entity` first, and every later step reads it: the biome handler,
 * init's deferred attribute setup and spawn placement, the renderer registration and the packet
 * constructor of CustomEntity. On each tick the mob hands itself to
 * DemilichOnEntityTickUpdateProcedure. Its drops are the superclass drops plus one fixed item
 * stack, and its hurt and death sounds are looked up by name each time they are needed.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class CrawlingClawEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type for this mob; it stays null until initElements assigns it, so every reader below
	 * depends on that call having run first.
	 */
	public static EntityType entity = null;

	/**
	 * The element is registered under the number 17 with the mod elements instance; the meaning of
	 * that number lies in the superclass.
	 */
	public CrawlingClawEntity(DndmcModElements instance) {
		super(instance, 17);
		// The model handler goes on the mod event bus because ModelRegistryEvent is fired there,
		// while this object goes on the Forge bus to receive BiomeLoadingEvent in
		// addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder pairs CustomEntity::new with the MONSTER classification and also registers
		// CustomEntity::new as the client factory, so client-side spawn packets reach the packet
		// constructor. The result is stored both as the registry name and the builder id
		// "crawling_claw".
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("crawling_claw").setRegistryName("crawling_claw");
		// Both entries are suppliers, so they read `entity` when the registry asks for them rather
		// than now; the spawn egg receives the type along with two fixed ints as its colours.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16764109, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("crawling_claw_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The entry is added to the MONSTER list of every biome that fires the event, with weight
		// 3 and a group size of exactly 5 (both minimum and maximum are 5).
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 5, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue rather than run inline; the spawn rule
		// registered just below uses the stock MonsterEntity placement check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The renderer is built on the client for this type with a new ModelCrawlingClaw and a
			// shadow size of 0.5; each entity resolves to the same fixed texture.
			RenderingRegistry.registerEntityRenderingHandler(CrawlingClawEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCrawlingClaw(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/crawlingclaw.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder and sets four values (0.3, 2, 4 and 3), then
	 * stores the built map globally for `entity`, which must already be assigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client-side constructor ignores the packet's contents and rebuilds the mob from the
		 * static `entity` type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These two assignments are made in every construction path, because the packet
			// constructor delegates here.
			field_70728_aV = 2;
			func_94061_f(false);
		}

		/**
		 * Returning Forge's spawning packet is what makes the client call the custom client
		 * factory registered in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers run first. Movement goals (melee, wander, swim, look) go into the
			// first selector. The second selector receives the two targeting goals: retaliation at
			// priority 2, and the nearest player at priority 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops are kept, and exactly one extra stack of a fixed item is added
			// whatever the looting level or the recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// "entity.generic.hurt" has no namespace, so ResourceLocation resolves it to the
			// default minecraft namespace; the registry is searched on every call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70030_z() {
			// Runs the normal tick first. The three no-argument calls that follow are made for
			// their effects only, since their results are not used.
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			// This local shadows the static `entity` field, so the map carries this mob instance
			// under the key "entity", not the EntityType.
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

	}

	/**
	 * A single-part model: every box hangs off `hand`, so rendering that one renderer draws the
	 * whole claw, and the look rotations turn all of it together.
	 */
	public static class ModelCrawlingClaw extends EntityModel {
	    private final ModelRenderer hand;
	
	    public ModelCrawlingClaw() {
	        // The texture size of 32 by 32 is set before any ModelRenderer is built from this
	        // model.
	        field_78090_t = 32;
	        field_78089_u = 32;
	
	        hand = new ModelRenderer(this);
	        hand.func_78793_a(2.0F, 24.0F, 0.0F);
	        // Each call passes texture offsets, box origin, integer sizes and zero growth, all
	        // relative to the pivot set just above, with mirroring explicitly off.
	        addBoxHelper(hand,0, 0, -6.0F, -2.0F, -3.0F, 7, 2, 6, 0.0F, false);
	        addBoxHelper(hand,16, 20, -3.0F, -2.0F, 5.0F, 4, 1, 1, 0.0F, false);
	        addBoxHelper(hand,7, 8, -5.0F, -2.0F, 3.0F, 7, 1, 1, 0.0F, false);
	        addBoxHelper(hand,14, 10, -4.0F, -2.0F, 4.0F, 6, 1, 1, 0.0F, false);
	        addBoxHelper(hand,21, 14, -6.0F, -1.0F, -6.0F, 1, 1, 3, 0.0F, false);
	        addBoxHelper(hand,20, 0, 2.0F, -1.0F, -4.0F, 1, 1, 3, 0.0F, false);
	        addBoxHelper(hand,14, 14, -2.0F, -1.0F, -8.0F, 1, 1, 5, 0.0F, false);
	        addBoxHelper(hand,0, 20, -4.0F, -1.0F, -7.0F, 1, 1, 4, 0.0F, false);
	        addBoxHelper(hand,6, 17, 0.0F, -1.0F, -7.0F, 1, 1, 4, 0.0F, false);
	        addBoxHelper(hand,7, 10, 2.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, false);
	        addBoxHelper(hand,0, 8, 1.0F, -2.0F, -2.0F, 1, 2, 5, 0.0F, false);
	        addBoxHelper(hand,0, 15, -2.0F, -2.0F, 6.0F, 2, 2, 3, 0.0F, false);
	        addBoxHelper(hand,10, 22, -2.0F, -2.0F, 9.0F, 2, 1, 2, 0.0F, false);
	        addBoxHelper(hand,0, 0, -1.0F, -2.0F, 11.0F, 1, 1, 2, 0.0F, false);
	        addBoxHelper(hand,14, 12, -5.0F, -2.0F, -4.0F, 5, 1, 1, 0.0F, false);
	    }
	
	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        hand.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	    }
	
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
	    /**
	     * Both angles are converted from degrees to radians by dividing by 180/π: for example f3 =
	     * 90 gives about 1.571. Only f3 and f4 are used.
	     */
	    public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
	        this.hand.field_78796_g = f3 / (180F / (float)Math.PI);
	        this.hand.field_78795_f = f4 / (180F / (float)Math.PI);
	    }
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload passes the renderer's current mirror flag back in, so the flag keeps its
		// value instead of being reset.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is written onto the renderer itself before the box is added, so it
		// persists for later calls of the shorter overload on the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
