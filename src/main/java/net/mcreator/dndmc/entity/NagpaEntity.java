/*
 * Defines a hostile mob that fights players in melee and with a spell, along with its spawn egg,
 * biome spawning, attributes and client model. The constructor hooks two event buses, and
 * initElements builds the static entity type that every later step reads. That means it must run
 * before biome loading, common setup, renderer registration or any spawn. Common setup queues the
 * attribute map and the ground spawn rules, while the nested handler pairs ModelNagpa with a fixed
 * texture. The static addBoxHelper overloads let the model add cuboids with a chosen mirror flag.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LichSpellItem;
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

@DndmcModElements.ModElement.Tag
public class NagpaEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type handle that stays null until initElements runs; the egg, spawners, attributes,
	 * renderer and packet constructor all dereference it.
	 */
	public static EntityType entity = null;
	public NagpaEntity(DndmcModElements instance) {
		super(instance, 549);
		// Model registration is a mod-bus event, while biome loading arrives on the Forge bus, so
		// each handler is registered on its own bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type with the given tracking settings and a 0.6 by 1.8 size, uses
		// the packet constructor as the client factory, and registers it as "nagpa".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("nagpa")
						.setRegistryName("nagpa");
		// The list holds suppliers, so entity is read only when registration consumes them, after
		// the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7895161, -11599538, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("nagpa_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so every loaded biome gets this monster spawner with weight 2
		// and groups of 1 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration goes through the deferred work queue instead of running directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on ground, measured against the motion-blocking heightmap that ignores
		// leaves, and use the monster spawn check as the extra predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The shadow radius is 0.5, and the anonymous subclass only fixes the texture
				// path.
				return new MobRenderer(renderManager, new ModelNagpa(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/nagpa.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob attribute set and overrides four values; the built map must be
	 * stored before any instance is created.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side path that ignores the packet's contents and delegates with the static type,
		 * so it depends on initElements having already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom factory
			// set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			// Target selection uses its own priorities, so retaliating against an attacker (2)
			// outranks picking the nearest player (6).
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.65));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Shares priority 1 with the melee goal; it moves at speed factor 1.25, attacks every
			// 20 ticks and works within range 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Normal drops are produced first, then one extra stack of a single item is always
			// added.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151008_G, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sounds is looked up by name in the Forge sound registry on every
			// call rather than cached.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:hookhorrorliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:hookhorrorhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:hookhorrordeath")));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each ranged attack is delegated to LichSpellItem.shoot with this mob as the shooter;
			// the float argument is ignored.
			LichSpellItem.shoot(this, target);
		}

	}

	public static class ModelNagpa extends EntityModel {
		private final ModelRenderer leftfoot;
		private final ModelRenderer rightfoot;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;

		public ModelNagpa() {
			// Sets the 128 by 128 sheet size before any box is added, and the UV offsets below (at
			// most 71 and 78) fall inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			leftfoot = new ModelRenderer(this);
			leftfoot.func_78793_a(8.0F, 24.0F, 0.0F);
			// Arguments are the texture origin, the minimum corner relative to the part's pivot,
			// the size, zero inflation and no mirroring.
			addBoxHelper(leftfoot, 0, 62, -4.0F, -2.0F, -8.0F, 4, 2, 14, 0.0F, false);

			rightfoot = new ModelRenderer(this);
			rightfoot.func_78793_a(-5.0F, 23.0F, -1.0F);
			addBoxHelper(rightfoot, 49, 0, -2.0F, -1.0F, -7.0F, 4, 2, 14, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(8.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 45, -15.0F, -32.0F, -4.0F, 14, 2, 15, 0.0F, false);
			addBoxHelper(body, 43, 45, -14.0F, -34.0F, -3.0F, 12, 2, 13, 0.0F, false);
			addBoxHelper(body, 22, 62, -11.0F, -25.0F, -11.0F, 7, 7, 6, 0.0F, false);
			addBoxHelper(body, 24, 78, -11.0F, -27.0F, -13.0F, 7, 8, 3, 0.0F, false);
			addBoxHelper(body, 0, 0, -16.0F, -30.0F, -5.0F, 16, 28, 17, 0.0F, false);

			head = new ModelRenderer(this);
			// The head is a top-level part rather than a child of body, so its rotation does not
			// follow the body.
			head.func_78793_a(0.5F, -2.0F, -13.0F);
			addBoxHelper(head, 71, 0, -2.5F, 0.0F, -15.0F, 5, 2, 7, 0.0F, false);
			addBoxHelper(head, 0, 5, -1.5F, -2.0F, -17.0F, 3, 6, 2, 0.0F, false);
			addBoxHelper(head, 66, 66, -2.5F, -3.0F, -15.0F, 5, 3, 7, 0.0F, false);
			addBoxHelper(head, 66, 16, -3.5F, -4.0F, -8.0F, 7, 8, 8, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-8.0F, 0.0F, -2.0F);
			addBoxHelper(rightarm, 0, 78, -4.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(8.0F, 7.0F, -4.0F);
			addBoxHelper(leftarm, 16, 78, 1.0F, -5.0F, -14.0F, 2, 22, 2, 0.0F, false);
			addBoxHelper(leftarm, 66, 32, -1.0F, -13.0F, -16.0F, 6, 7, 6, 0.0F, false);
			addBoxHelper(leftarm, 0, 0, 0.0F, -6.0F, -15.0F, 4, 1, 4, 0.0F, false);
			addBoxHelper(leftarm, 41, 60, 0.0F, -2.0F, -15.0F, 4, 4, 17, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part applies its own pivot and rotation on the shared matrix stack, with the
			// same light, overlay and colour.
			leftfoot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightfoot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The feet use cos(f) scaled by f1 with opposite signs, so they swing out of phase;
			// for example f=0 and f1=0.5 give left -0.5 and right 0.5.
			this.leftfoot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π converts degrees to radians, so 45 becomes about 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Adding π flips the cosine, so the arms mirror each other: at f=0 with f1=1 the right
			// arm is -1 and the left is 1, and their rate of 0.6662 is slower than the feet's 1.0.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rightfoot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes along the renderer's current mirror flag, so the box inherits whatever state
		// earlier calls left.
		NagpaEntity.addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The box reads the flag when it is added, and the flag stays set for any later boxes on
		// this renderer; the box name is empty.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
