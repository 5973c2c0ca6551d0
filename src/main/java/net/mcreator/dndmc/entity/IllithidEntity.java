/*
 * Defines a hostile mob that attacks from range, along with its model, renderer, spawn egg, spawn
 * rules and base attributes. The constructor hooks the class to both event buses. initElements
 * builds the static EntityType and queues it and its egg for registration. The biome hook adds it
 * to spawn lists. init attaches its attributes and ground placement rule. The static entity field
 * must be set before any other step reads it, so initElements has to run before the event handlers
 * and init.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MindBlastItem;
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
public class IllithidEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the egg, spawn list, renderer, attributes and packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public IllithidEntity(DndmcModElements instance) {
		super(instance, 117);
		// The model handler goes on the mod bus because it listens for a model-registry event;
		// this object goes on the Forge bus so it receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a 0.6 by 1.8 block monster tracked out to 64 blocks with updates every 3 ticks;
		// the custom client factory lets clients build it through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("illithid").setRegistryName("illithid");
		// Suppliers delay reading entity until the registry asks, by which point the assignment
		// above has run.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -9961327, -12763843, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("illithid_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every loaded biome gets it in its monster list with
		// weight 1 and groups of 1 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 5));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer casts a 0.5 radius shadow and returns one fixed texture for every
			// instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelIllithid(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/illithid.png");
					}
				};
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the work queue rather than run directly in the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on the ground, at the heightmap height that ignores leaves, and each spawn
		// must pass the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private void setupAttributes() {
		// Starts from the shared mob defaults and overrides four base values;
		// GlobalEntityTypeAttributes then binds the built map to this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 71);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class ModelIllithid extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		public ModelIllithid() {
			// The texture is 64 by 64. Each box's UV area, 2*(dx+dz) wide and dz+dy tall from its
			// offset, must fit inside it. For example, the back-of-brain box at (26,26) with sizes
			// 10,19,1 covers 22 by 20 and reaches (48,46).
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			// Sets the body pivot. The boxes below are positioned relative to it, so moving the
			// pivot moves every body box together.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);

			//Middle of Brain
			addBoxHelper(body, 0, 20, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			//back of Brain
			addBoxHelper(body, 26, 26, -2.75F, -10.75F, 3.5F, 10, 19, 1, 0, false);

			//Top of Brain
			addBoxHelper(body, 21, 21, -2.75F, -11.75F, 2.5F, 10, 1, 2, 0, false);

			//Base of Brain
			addBoxHelper(body, 0, 0, -2.75F, 0.25F, -3.5F, 10, 13, 7, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
//      TENTACLE ARM
			addBoxHelper(left_arm, 0, 38, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
//      TENTACLE ARM
			addBoxHelper(right_arm, 14, 42, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);

			//Top Middle Skull
			addBoxHelper(head, 34, 0, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false);

			//Back
			addBoxHelper(head, 43, 13, -4.0F, -7.0F, 3.0F, 8, 8, 1, 0.0F, false);

			//Left Temple
			addBoxHelper(head, 14, 38, -4.0F, -6.0F, 2.0F, 1, 6, 1, 0, false);

			//Right Temple
			addBoxHelper(head, 34, 13, 3.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false);

			//Front Left Eye
			addBoxHelper(head, 27, 0, -4.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false);


			//front right
			addBoxHelper(head, 0, 0, 3.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false);

			//Back Left eye
			addBoxHelper(head, 32, 46, -4.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false);

			//Back Right Eye
			addBoxHelper(head, 33, 0, 3.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false);

			//Right sharp eye
			addBoxHelper(head, 28, 46, -4.0F, -1.0F, -3.0F, 1, 6, 1, 0.0F, false);

			//Left Sharp eye
			addBoxHelper(head, 38, 13, 3.0F, -1.0F, -3.0F, 1, 6, 1, 0.0F, false);

			//mouth left
			addBoxHelper(head, 40, 46, 1.0F, 0.0F, -3.0F, 1, 5, 1, 0.0F, false);

			//mouth right
			addBoxHelper(head, 36, 46, -2.0F, 0.0F, -3.0F, 1, 5, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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
			// Converts head yaw from degrees to radians by dividing by about 57.3, so 45 degrees
			// becomes about 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The arm swing is scaled by limb swing amount f1, so a standing mob with f1 of 0
			// holds both arms still. The added PI puts the right arm half a cycle out of step with
			// the left arm, so the arms swing in opposite directions.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;

			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawning relies on the static type, so it must already be registered.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience reward to 16 and keeps AI enabled.
			this.field_70728_aV = 16;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go in one selector and movement or attack goals in the other, and a
			// lower number wins within each. With the empty class list, no types are excluded from
			// the hurt response.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[]{}));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The attack goal moves at 1.25 speed, fires every 20 ticks and reaches 10 blocks.
			// Overriding the continue check to repeat the start check makes it drop as soon as a
			// valid target is lost.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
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
		public SoundEvent func_184639_G() {
			// The sound is looked up by its id in the registry on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:illithidliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:illithidhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:illithiddeath"));
		}

		/**
		 * Called by the ranged goal when it fires. The float argument is ignored, and aiming is
		 * left to MindBlastItem.shoot.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			MindBlastItem.shoot(this, target);
		}

	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texX, int texY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so this overload mirrors only when an earlier
		// call left the flag on.
		addBoxHelper(modelRenderer, texX, texY, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texX, int texY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag persists on the renderer and affects the box added next, which is why
		// each call sets it explicitly.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texX, texY);
	}
}
