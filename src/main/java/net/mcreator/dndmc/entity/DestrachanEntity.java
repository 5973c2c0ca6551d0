/*
 * Registers a hostile mob and spawns it only in listed biomes. The mob melees and fires a blast at
 * players, and the client renders it with a hand-built box model. The constructor hooks this
 * object onto the Forge event bus and a model handler onto the mod bus. initElements builds the
 * static entity type that every later step reads. init then places it on the ground and queues its
 * attribute setup. CustomEntity supplies the AI and attacks, and ModelDestrachan shapes and
 * animates the body.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DestrachanBlastItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class DestrachanEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the biome hook, init, the renderer and both
	 * CustomEntity constructors all depend on that method running first.
	 */
	public static EntityType entity = null;
	public DestrachanEntity(DndmcModElements instance) {
		super(instance, 509);
		// The model handler goes on the mod bus because model registration is a mod lifecycle
		// event. This object goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from a spawn packet. 0.6 by 1.8
		// is the hitbox width and height, and "destrachan" serves as both the type id and the
		// registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("destrachan").setRegistryName("destrachan");
		// Suppliers read the static field when they are invoked, not when the lambda is created,
		// so they see the finished type. The egg supplier builds a new item on each call.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1717461, -13301696, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("destrachan_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Eight biome names are checked, and a match on any one of them enables spawning. The
		// three "dndmc:" names are mod biomes. The unprefixed names resolve to the default
		// "minecraft" namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner entry with weight 1 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is registered later through the deferred queue rather than inline in
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground spawns use the highest motion-blocking non-leaf block and are filtered by
		// MonsterEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Every instance uses the ModelDestrachan shape with a 0.5 shadow radius and one fixed
			// texture.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelDestrachan(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/destrachan.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity defaults, overrides four base values (0.3, 60, 15 and 3), then
		// builds the map and stores it under this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity
			implements
				IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client-side constructor ignores the packet's contents and defers to the type
			// constructor using the static type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			// Passing false keeps AI enabled, so the goals registered below run.
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, which carries the data the custom client factory
			// needs.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals use field_70714_bg and targeting goals use field_70715_bh. Melee and
			// ranged attacks share priority 1, and player targeting comes from the priority-6 goal
			// plus retaliation through HurtByTargetGoal.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Moves at 1.25 speed, fires every 20 ticks and has a 10-block range, and each shot
			// goes through func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				// keep running only while the start condition still holds
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Hurt and death sounds are looked up from the registry by the generic vanilla ids on each
		 * call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The ranged goal invokes this method, and the float argument is ignored. The
			// projectile logic lives entirely in DestrachanBlastItem.shoot.
			DestrachanBlastItem.shoot(this, target);
		}

	}

	public static class ModelDestrachan extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer rightleg;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		public ModelDestrachan() {
			// Sets 128 by 128 as the texture dimensions used to map each box's texture offsets.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			// Each part's pivot is set before its boxes are added, and box coordinates are
			// relative to that pivot.
			head.func_78793_a(0.0F, 0.0F, -16.5F);
			addBoxHelper(head, 70, 41, -6.0F, -5.0F, -3.5F, 1, 3, 5, 0.0F, false);
			addBoxHelper(head, 64, 11, 5.0F, -6.0F, -1.5F, 1, 3, 5, 0.0F, false);
			addBoxHelper(head, 70, 49, -6.0F, -6.0F, -1.5F, 1, 3, 5, 0.0F, false);
			addBoxHelper(head, 67, 33, 5.0F, -5.0F, -3.5F, 1, 3, 5, 0.0F, false);
			addBoxHelper(head, 0, 30, -5.0F, -5.0F, -14.5F, 10, 10, 17, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(3.0F, 9.0F, 2.0F);
			addBoxHelper(rightleg, 0, 57, -2.0F, 13.0F, -7.0F, 5, 2, 10, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 9.5F, 1.0F);
			// bone4 and bone5 are children of rightleg, so they render and swing with it. 0.3491
			// and -0.2618 radians tilt them about 20 and -15 degrees around x.
			rightleg.func_78792_a(bone4);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone4, 0, 69, -2.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 3.5F, 1.0F);
			rightleg.func_78792_a(bone5);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone5, 65, 66, -2.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 19.0F, 0.0F);
			addBoxHelper(body, 0, 0, -5.0F, -19.0F, -11.0F, 10, 11, 19, 0.0F, false);
			addBoxHelper(body, 41, 44, -4.0F, -20.0F, -19.0F, 8, 9, 13, 0.0F, false);
			addBoxHelper(body, 0, 30, -9.0F, -16.0F, -13.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(body, 0, 0, 5.0F, -16.0F, -13.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(body, 58, 0, -3.0F, -18.0F, 8.0F, 6, 6, 5, 0.0F, false);
			addBoxHelper(body, 39, 0, -2.0F, -17.0F, 13.0F, 4, 5, 11, 0.0F, false);
			addBoxHelper(body, 57, 20, -2.0F, -16.0F, 24.0F, 4, 3, 10, 0.0F, false);
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(-2.0F, 9.0F, 2.0F);
			addBoxHelper(leftleg, 37, 30, -3.0F, 13.0F, -7.0F, 5, 2, 10, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(6.0F, 9.5F, 1.0F);
			// Mirrors the right leg's bones. Pivots and box offsets are shifted so the boxes sit
			// on the other side.
			leftleg.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone2, 45, 66, -9.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(6.0F, 3.5F, 1.0F);
			leftleg.func_78792_a(bone3);
			setRotationAngle(bone3, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone3, 25, 64, -9.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
			// Only the four root parts are drawn, and the bone children are drawn through their
			// parent legs.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians, so a head yaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite phase: with f=0 and f1=0.5, the right leg gets 0.5 rad
			// and the left gets -0.5. When f1 is 0, both legs stay straight.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float delta) {
		// Keeps the renderer's current mirror flag.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float delta, boolean mirror) {
		// The mirror flag is left set on the renderer, so later boxes added through the shorter
		// overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
