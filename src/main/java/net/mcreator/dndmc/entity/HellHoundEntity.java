/*
 * Defines a hostile hound mob for Forge and wires it into the game. The constructor puts a
 * model-registry handler on the mod event bus and puts the element itself on the game event bus.
 * initElements builds the EntityType and its spawn egg, addFeatureToBiomes adds spawn entries to a
 * fixed biome list, and init queues attribute setup and sets ground placement. CustomEntity
 * supplies goals, sounds, drops and a player-touch hook, while ModelHellHound and the addBoxHelper
 * pair build and animate the six-part client model that the renderer draws. Every stage reads the
 * static entity field, which is null until initElements assigns it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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
public class HellHoundEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, biome spawns, placement rule, attribute table, renderer and packet
	 * constructor, so each of these sees null if it runs before initElements.
	 */
	public static EntityType entity = null;
	public HellHoundEntity(DndmcModElements instance) {
		super(instance, 140);
		// ModelRegistryEvent fires on the mod bus, so the handler goes there, while this element
		// joins the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from the spawn packet through
		// the packet constructor. It tracks the mob within 64 blocks and sends updates every 3
		// ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.8f, 2f))
						.func_206830_a("hell_hound").setRegistryName("hell_hound");
		// Suppliers defer reading entity and building the egg until the registries ask for them.
		elements.entities.add(() -> entity);
		// The two ints are the egg's base and spot colours, and the egg is listed in the mod's
		// spawns creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -33280, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hell_hound_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Set by any matching name in the chain below. A name without a namespace, such as
		// "desert", resolves to minecraft:desert, while the abyss entry uses the mod's own
		// namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:abyss").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		// Biomes outside the list keep their spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Spawn weight 2, in groups of 1 to 6, competing with the biome's other monster entries.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to run later on the main thread rather than inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on ground blocks, using the top block that ignores leaves, and gated by
		// MonsterEntity's own spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5. Every hound uses the same texture, whatever entity is passed.
				return new MobRenderer(renderManager, new ModelHellHound(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hellhound.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity defaults, overrides four base values and stores the built map
	 * under this entity type in the global attribute table.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3D);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45D);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15D);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7D);

		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and builds the mob from the shared type, so it depends on
		 * initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In goalSelector, lower numbers win when goals conflict: melee at speed 1.6 outranks
			// wandering, leaping and looking, and swimming ranks last.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// The target selector prefers retaliating against whatever hurt the hound (2) over
			// seeking the nearest player (7).
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the normal loot, then always adds one more item stack, whatever the looting
			// level or killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151065_br, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// After the normal collision handling, hands this mob to the shared collision
			// procedure in a map under the key "entity", the key that procedure reads.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelHellHound extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		public ModelHellHound() {
			// Texture sheet size 128 by 128. Each part's texU and texV below index into it.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			// Pivot points are in model space and each box offset is relative to its part's pivot.
			// The snout box starts at z -15, 15 units in front of the head pivot.
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			addBoxHelper(head, 34, 41, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false);
			addBoxHelper(head, 21, 9, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 18, 18, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 15, 12, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 0, 21, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 0, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 18, 0, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 8, 21, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The main box is 29 units long along z. The second, thinner box starts at z 24 and
			// extends 13 units behind it.
			addBoxHelper(body, 0, 0, -6.0F, -21.0F, -5.0F, 12, 12, 29, 0.0F, false);
			addBoxHelper(body, 0, 41, -2.0F, -19.0F, 24.0F, 4, 4, 13, 0.0F, false);
			leftleg = new ModelRenderer(this);
			// Legs pivot at y 15. A 7-tall shin plus the 2-tall foot starting at y 7 reaches 15 +
			// 9 = 24, the body's pivot height.
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			addBoxHelper(leftleg, 32, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 53, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			backleft = new ModelRenderer(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			addBoxHelper(backleft, 53, 0, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backleft, 16, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			addBoxHelper(rightleg, 21, 41, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(rightleg, 0, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			backright = new ModelRenderer(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			addBoxHelper(backright, 0, 12, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backright, 53, 18, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts are drawn with the same light, overlay and colour values. A part left
			// out here is never drawn.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Not called within this class. It sets all three rotation angles, in radians, on one
		 * part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians: a yaw of 90 becomes 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing on one cosine with opposite signs per side. At limbSwing 0 and amount
			// 1, the two right legs tilt +1 rad and the two left legs tilt -1 rad, and an idle
			// amount of 0 keeps all four straight.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * (1F * limbSwingAmount);
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * (-1F * limbSwingAmount);
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * (-1F * limbSwingAmount);
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * (1F * limbSwingAmount);
		}
	}

	/**
	 * Reuses the renderer's current mirror flag, so mirroring stays whatever the last explicit
	 * call set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer, so it also applies to boxes added later through the
		// shorter overload.
		renderer.field_78809_i = mirror;
		// The arguments are reordered for the call: box name, position, size and inflation first,
		// then the texture offset.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
