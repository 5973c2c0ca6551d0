/*
 * Defines a hostile water-side mob and hooks it into the mod's element system and the Forge event
 * buses. initElements builds the entity type and a spawn egg. The constructor registers this
 * object for biome loading and a client handler for the renderer. init defers attribute setup,
 * then registers ground spawn placement and a dungeon spawner weight. CustomEntity supplies goals,
 * sounds and damage handling, and ModelMurloc builds its boxes through addBoxHelper and swings its
 * limbs. The static entity field is set only in initElements and read by every later step, so
 * initElements must run first.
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
import net.minecraftforge.common.DungeonHooks;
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
public class MurlocEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The spawn-egg supplier reads it when the supplier is invoked,
	 * not when the lambda is created.
	 */
	public static EntityType entity = null;
	public MurlocEntity(DndmcModElements instance) {
		super(instance, 103);
		// The model handler goes on the mod bus, while this object goes on the global bus, where
		// Forge posts BiomeLoadingEvent for addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is resolved twice. The first reference matches the (type, world)
		// constructor. The client factory matches the (packet, world) constructor, so clients
		// build the entity from the spawn packet.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2.2f).func_206830_a("murloc")
				.setRegistryName("murloc"));
		// Both entries are suppliers, so the element system gets the type and egg only when it
		// registers them, after this method has filled entity.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16711885, -3381760, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("murloc_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Names without a namespace, such as "swamp", resolve to the minecraft namespace. A load
		// event for minecraft:river sets the flag. One for minecraft:desert leaves it false, and
		// the method returns before adding anything.
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds an entry with weight 4 and group size 3 to 12 to the monster list, only for the six
		// matched biomes.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(MurlocEntity.entity, 4, 3, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the attribute map is deferred through the queue. Placement and dungeon registration
		// run directly during setup, and all three read entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// 180 is this mob's weight in the dungeon spawner pool.
		DungeonHooks.addDungeonMob(MurlocEntity.entity, 180);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a renderer with shadow size 0.5 for each render manager. The
			// texture path is the same for every entity instance.
			RenderingRegistry.registerEntityRenderingHandler(MurlocEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMurloc(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/murloc.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each builder call returns the builder, and the result is reassigned so the chain
		// continues. The base values come from MobEntity, then four values (0.3, 15, 8, 6) are
		// set, and the built map is stored against entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored and the static type is used instead, so the client
			// must have run initElements before any spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals are added first. Among conflicting goals the lower number wins: melee at
			// speed 1.2 comes before wandering at 0.8, and retaliating against an attacker (2)
			// comes before seeking any player (5). Seeking a player does not need line of sight.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call, so each must be
			// registered under these exact dndmc paths.
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:murlocliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:murlochurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:murlocdeath")));
		}

		// Immune to drowning damage
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks identity against one static DamageSource. For that source it returns false
			// before super runs, so none of the base damage handling happens. Every other source
			// passes through unchanged.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

	}

	public static class ModelMurloc extends EntityModel {
		/**
		 * The five parts are independent top-level renderers, each drawn directly in the render
		 * method.
		 */
		private final ModelRenderer rightleg;
		private final ModelRenderer leftleg;
		private final ModelRenderer body;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;

		public ModelMurloc() {
			field_78090_t = 128;
			field_78089_u = 128;

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-3.0F, 14.0F, 0.0F);
			// Arguments run texU, texV, x, y, z, dx, dy, dz, delta, mirror. For example, this box
			// is 1 by 1 by 5 starting at (1, 9, -4) relative to the part's point, textured from
			// (20, 41).
			addBoxHelper(rightleg, 20, 41, 1.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(rightleg, 41, 31, -2.0F, 9.0F, -1.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(rightleg, 0, 0, -2.0F, 0.0F, -1.0F, 3, 9, 3, 0.0F, false);
			addBoxHelper(rightleg, 41, 19, -3.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(rightleg, 47, 40, -1.0F, 9.0F, -5.0F, 1, 1, 4, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(4.0F, 14.0F, 0.0F);
			addBoxHelper(leftleg, 34, 25, 1.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(leftleg, 41, 25, -2.0F, 9.0F, -1.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(leftleg, 10, 41, -1.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false);
			addBoxHelper(leftleg, 27, 24, -3.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(leftleg, 44, 35, -1.0F, 9.0F, -5.0F, 1, 1, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.0F, 23.0F, 2.0F);
			// Three large boxes extend forward along negative z. The remaining body boxes are thin
			// one-wide columns rising to y -30 or -29.
			addBoxHelper(body, 33, 0, -3.0F, -17.0F, -4.0F, 10, 8, 5, 0.0F, false);
			addBoxHelper(body, 0, 24, -3.0F, -19.0F, -11.0F, 10, 10, 7, 0.0F, false);
			addBoxHelper(body, 0, 0, -3.0F, -21.0F, -24.0F, 10, 11, 13, 0.0F, false);
			addBoxHelper(body, 56, 56, -2.0F, -30.0F, -18.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 44, 55, 1.0F, -30.0F, -16.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 4, 55, 3.0F, -30.0F, -19.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 0, 55, 5.0F, -30.0F, -16.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 54, 33, 3.0F, -30.0F, -14.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 53, 23, 0.0F, -30.0F, -14.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 14, 53, 0.0F, -30.0F, -19.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 10, 53, 5.0F, -30.0F, -19.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 52, 13, 5.0F, -30.0F, -13.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 52, 52, -2.0F, -30.0F, -13.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(body, 48, 13, -2.0F, -29.0F, -10.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 48, 48, 2.0F, -29.0F, -10.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 40, 48, 0.0F, -29.0F, -8.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 28, 47, -2.0F, -27.0F, -3.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 20, 47, 3.0F, -27.0F, -3.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 44, 44, 1.0F, -27.0F, -2.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 24, 47, -2.0F, -29.0F, -6.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 36, 48, 4.0F, -29.0F, -8.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(body, 32, 48, 2.0F, -29.0F, -6.0F, 1, 10, 1, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-5.0F, 11.0F, -10.5F);
			addBoxHelper(rightarm, 34, 34, -2.0F, 0.0F, -1.5F, 2, 11, 3, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(5.0F, 11.0F, -10.5F);
			addBoxHelper(leftarm, 0, 41, 0.0F, 0.0F, -1.5F, 2, 11, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part receives the same light, overlay and colour values, so tinting applies to
			// the whole model uniformly.
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three given angles onto the part in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Both legs use the same term with opposite sign, so they swing against each other,
			// and f1 scales the swing. When f1 is 0, all four angles come out 0 and the limbs
			// rest. The arms use the 0.6662 factor, and the right arm's argument is offset by pi
			// from the left's.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the new box keeps whatever mirroring the
		// part already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written before the box is added and stays set afterward, so later boxes
		// added through the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
