/*
 * Defines a hostile mob: it registers the entity type and its spawn egg, adds the mob to the
 * monster spawn lists of five mod biomes and to dungeon spawners, and sets its attributes. On the
 * client it draws the mob with a box model built in code. The static entity field is filled by
 * initElements and read by the spawn-egg supplier, the biome handler, init, the renderer
 * registration and the packet constructor, so initElements must run before all of them.
 * CustomEntity holds the in-world behaviour, while ModelChitine and the addBoxHelper pair only
 * serve rendering.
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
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
public class ChitineEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type; stays null until initElements runs, and every other member reads it from
	 * here.
	 */
	public static EntityType entity = null;
	public ChitineEntity(DndmcModElements instance) {
		super(instance, 223);
		// The model handler goes on the mod event bus because model registration is a mod
		// lifecycle event, while this instance goes on the Forge bus so addFeatureToBiomes
		// receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type that is tracked within 64 blocks, synced every 3 ticks with
		// velocity updates, and sized 0.6 wide by 1.8 tall. The custom client factory lets the
		// client build CustomEntity through its packet constructor.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("chitine").setRegistryName("chitine");
		// Both registrations are suppliers, so the type and the egg are only created when the
		// mod's registration code asks for them, after entity has been set above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -12500671, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("chitine_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each biome name is checked separately; a biome matching none of the five leaves the flag
		// false and gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 2 with groups of 1 to 5, added to the monster list of the matching biome
		// only.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later on the main thread instead of inside the
		// parallel setup event.
		DeferredWorkQueue.runLater(() -> {
			setupAttributes();
		});
		// Natural spawns must stand on the ground at the motion-blocking height that ignores
		// leaves, and must also pass MonsterEntity's standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
		// Adds the mob to dungeon spawner picks with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	// Make sure to register models only on the Client side
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Every renderer shares one new ModelChitine and casts a shadow of radius 0.5, and
				// the texture method below returns the same fixed texture for every entity.
				return new MobRenderer(renderManager, new ModelChitine(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/chitine.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four values: movement speed 0.3,
		// max health 18, armor 14 and attack damage 4. Each call returns the builder, so the
		// reassignment keeps the chain.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 18);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 4);
		// The finished map is stored against the shared type; a mob of this type spawned before
		// this runs would have no attributes here.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn path: the packet is ignored and the shared type is used, so it
			// depends on initElements having run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Grants 6 experience on death, and the false flag keeps the AI active.
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet, which the custom client factory above relies on to
			// rebuild the entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers mean higher priority. Movement goals go to one selector and target
			// goals (3 and 8) to the other. Melee chases at speed 1.2, wandering moves at 0.8, and
			// players are targeted without a line-of-sight requirement.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the standard drops and always adds one extra stack of a single fixed item,
			// whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151007_F, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the sound registry at each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class ModelChitine extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm2;
		private final ModelRenderer left_arm2;

		public ModelChitine() {
			// The texture sheet is 64 by 64, and every texU/texV offset below points into it.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			// Sets the pivot the part rotates around; the box coordinates that follow are relative
			// to this point.
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			// Arguments are texture offset, box corner, box size in whole pixels, then inflation
			// and mirroring; every box here uses no inflation and no mirror.
			addBoxHelper(right_leg, 26, 0, -2.5F, 7.0F, -4.75F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 16, 30, -2.5F, -2.0F, -1.75F, 4, 9, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			addBoxHelper(left_leg, 17, 21, -1.5F, 7.0F, -4.5F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 28, -1.5F, -2.0F, -1.5F, 4, 9, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 6.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -4.75F, -2.5F, 8, 11, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 11.0F, 0.0F);
			addBoxHelper(right_arm, 43, 43, -2.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false);
			addBoxHelper(right_arm, 0, 2, -2.0F, 5.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 32, 32, -2.0F, 3.0F, -2.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 41, 0, -2.0F, 4.0F, -6.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(right_arm, 12, 28, -2.0F, 5.0F, -8.0F, 1, 1, 2, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, -0.5F);
			addBoxHelper(head, 0, 16, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 22, 17, -2.0F, 3.0F, -4.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 18, 18, 1.0F, 3.0F, -4.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 38, 11, -4.0F, -2.0F, -2.5F, 1, 6, 6, 0.0F, false);
			addBoxHelper(head, 39, 23, -3.0F, -2.0F, 3.5F, 6, 7, 1, 0.0F, false);
			addBoxHelper(head, 30, 44, -2.0F, 5.0F, 3.5F, 4, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 16, -1.0F, 10.0F, 3.5F, 2, 4, 1, 0.0F, false);
			addBoxHelper(head, 20, 10, -3.0F, -3.0F, -2.5F, 6, 1, 6, 0.0F, false);
			addBoxHelper(head, 32, 32, 3.0F, -2.0F, -2.5F, 1, 6, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, 11.0F, 0.0F);
			addBoxHelper(left_arm, 40, 31, 1.0F, 4.0F, -6.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 1.0F, 5.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 26, 18, 1.0F, 5.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_arm, 26, 0, 1.0F, 3.0F, -2.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 20, 43, 0.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false);

			right_arm2 = new ModelRenderer(this);
			right_arm2.func_78793_a(-4.0F, 2.0F, 0.0F);
			addBoxHelper(right_arm2, 10, 43, -2.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false);

			left_arm2 = new ModelRenderer(this);
			left_arm2.func_78793_a(4.0F, 2.0F, 0.0F);
			addBoxHelper(left_arm2, 0, 41, 0.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each of the eight parts is drawn with the same light, overlay and colour; a part
			// missing from this list would be built but never drawn.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees and are divided by 180/π to get radians, so 90
			// becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Limb swing is a cosine of the walk position scaled by the swing amount. With walk
			// position 0 and amount 1, the left leg gets -1 and the right leg 1. The arms use the
			// slower 0.6662 frequency, and the right side is shifted by π, so the left arm gets 1
			// and the right arm -1. The second arm pair copies the first pair's swing.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			this.left_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			this.right_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the part's current mirror flag through, so the flag is left as it was.
		addBoxHelper(model, texU, texV, x, y, z, dx, dy, dz, delta, model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the part afterwards, so it also applies to later boxes
		// added through the short overload.
		model.field_78809_i = mirror;
		model.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
