/*
 * Defines a hostile mob and wires it into Forge. initElements builds the entity type and its spawn
 * egg and queues both for registration. The biome event adds the mob to six plains and savanna
 * biomes, and init queues attribute setup and sets ground spawn placement. All of these read the
 * static entity field, so initElements must run before any of them. On the client,
 * ModelRegisterHandler binds a MobRenderer that uses ModelGiff and one fixed texture, while
 * CustomEntity supplies the AI goals, sounds and a ranged attack handed to the musket item.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GiffMusketItemItem;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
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
public class GiffEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The registration suppliers, biome hook, attribute
	 * setup, renderer factory and packet constructor all read it afterwards, so none of them may
	 * run first.
	 */
	public static EntityType entity = null;
	public GiffEntity(DndmcModElements instance) {
		super(instance, 522);
		// Uses two buses: the handler goes on the mod bus for the model registry event, and this
		// instance goes on the Forge bus so addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so clients build the entity
		// from the spawn packet that func_213297_N sends.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("giff").setRegistryName("giff");
		// The supplier delays reading entity until registration runs, and by then the line above
		// has assigned it.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it captures the entity type that already
		// exists; the two integers are its colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13553359, -16245931, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("giff_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A ResourceLocation with no namespace falls into the minecraft namespace, so only vanilla
		// biomes match. Each match only sets the flag, and any of the six names is enough.
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the mob to the monster spawn list with weight 2 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued rather than run inside the setup event, while the
		// placement registration below runs straight away.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Runs only on the client. The factory creates a new renderer with a fresh ModelGiff
			// and shadow size 0.5, and every entity of this type shares the one texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGiff(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/giff.png");
					}
				};
			});
		}

	}
	private void setupAttributes() {
		// Starts from the base mob attribute builder and sets four base values. Each call returns
		// the builder, which is reassigned so the chain is kept.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		// Stores the built map for the type; this runs from the deferred queue, after initElements
		// has assigned entity.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client constructor fed from the spawn packet; it ignores the packet and uses the
			// static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass registers its goals first, then these are added. The melee and ranged
			// goals share priority 1, and HurtByTargetGoal goes into the second selector, not the
			// one the other goals use.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Its continue check returns the start check, so the goal stops as soon as it could no
			// longer start. The arguments are speed 1.25, attack interval 20 and range 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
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

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the Forge registry by the vanilla id on every call and casts
			// the result; the damage source does not change which sound is chosen.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The ranged goal calls this when it fires. The float argument is ignored, and all
			// projectile logic lives in GiffMusketItemItem.shoot.
			GiffMusketItemItem.shoot(this, target);
		}

	}
	public static class ModelGiff extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelGiff() {
			// Both values are set before any part is created, since each ModelRenderer built
			// against this model reads them.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Each part sets its pivot first and then adds boxes placed relative to that pivot.
			// After the texture offsets come the box origin x, y, z and its integer sizes.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 41, 29, -3.0F, 11.0F, -5.0F, 5, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 20, 34, -3.0F, 0.0F, -3.0F, 5, 11, 5, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 0, 19, -2.0F, 11.0F, -5.0F, 5, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 29, -2.0F, 0.0F, -3.0F, 5, 11, 5, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -2.75F, -13.75F, -2.5F, 10, 14, 5, 0.0F, false);
			addBoxHelper(body, 36, 14, -1.75F, -12.75F, -4.5F, 8, 13, 2, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -3.0F, 0.0F);
			addBoxHelper(right_arm, 14, 50, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
			addBoxHelper(right_arm, 52, 52, -2.0F, 11.0F, 1.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(right_arm, 52, 52, -2.0F, 11.0F, -3.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(right_arm, 17, 19, -3.0F, 10.0F, -6.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right_arm, 18, 18, -3.0F, 9.0F, -18.0F, 3, 4, 12, 0.0F, false);
			addBoxHelper(right_arm, 28, 51, -4.0F, 9.0F, -21.0F, 5, 4, 3, 0.0F, false);
			addBoxHelper(right_arm, 44, 51, -3.0F, 8.0F, -21.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(right_arm, 25, 0, -3.0F, 12.0F, -21.0F, 3, 2, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -3.0F, 0.0F);
			addBoxHelper(head, 30, 0, -4.0F, -7.0F, -4.0F, 8, 7, 7, 0.0F, false);
			addBoxHelper(head, 40, 40, -3.0F, -6.0F, -9.0F, 6, 6, 5, 0.0F, false);
			addBoxHelper(head, 40, 40, -3.0F, -6.0F, -8.0F, 6, 6, 5, 0.0F, false);
			addBoxHelper(head, 0, 22, -6.0F, -8.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 19, 4.0F, -8.0F, 1.0F, 2, 2, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, -3.0F, 0.5F);
			addBoxHelper(left_arm, 0, 45, 0.0F, 0.0F, -2.5F, 3, 13, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn around its own pivot and rotation, and all six get the same
			// light, overlay and tint.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Angles arrive in degrees and are divided by 180/π to give radians; a head yaw of 90
			// becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing by cos(f) times f1 with opposite signs, so at f = 0 and f1 = 1 the
			// left leg sits at -1 and the right at +1 radian. The arms use frequency 0.6662, and
			// the π added to the right arm puts it in opposite phase to the left. With f1 = 0 all
			// four are zero, and the body is never rotated.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself, so it stays set for every later box on
		// that renderer until changed.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the box is added without changing it.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

}
