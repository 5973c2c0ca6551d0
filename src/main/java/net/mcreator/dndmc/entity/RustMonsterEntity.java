/*
 * Defines a hostile ground mob: registers its entity type and spawn egg, adds it to every biome's
 * monster spawn list and to dungeon spawners, sets its base attributes, and on the client attaches
 * a six-part block model with its texture. Registration order matters: initElements fills the
 * static entity field, and the biome handler, init, the render handler and the network constructor
 * all read that field afterwards. CustomEntity holds the mob's goals, sounds and player-contact
 * behaviour, while ModelRustMonster builds and animates the model through the shared addBoxHelper
 * methods.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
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
public class RustMonsterEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member here reads it, so none of them may
	 * run before registration.
	 */
	public static EntityType entity = null;
	public RustMonsterEntity(DndmcModElements instance) {
		// The second argument is passed to the base element unexplained. The model handler goes on
		// the mod bus and this object on the Forge bus, which is where BiomeLoadingEvent is
		// posted.
		super(instance, 149);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2f)).func_206830_a("rust_monster")
						.setRegistryName("rust_monster");
		// The lambdas read the static field when they are called, not when they are added, so they
		// pick up the type built just above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -7910390, -10470903, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("rust_monster_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs once per biome as each one loads, with no filter, so every biome gains the mob with
		// weight 4 and groups of 1 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 4, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later on the main thread instead of inside the
		// parallel setup phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Dungeon spawners may also pick this mob, with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer uses ModelRustMonster with a 0.5 argument and always returns the same
			// texture, whatever entity instance is drawn.
			RenderingRegistry.registerEntityRenderingHandler(RustMonsterEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelRustMonster(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/rustmonster.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob attribute builder and overrides four base values (0.3, 28, 12
		// and 6) before the finished map is stored under this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 28);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used when the client builds the mob from a spawn packet; it depends on the static
			// type, so initElements must already have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 12;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet so the client builds the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goals added below come after the inherited ones. The first argument is the
			// priority, lower numbers winning; priorities 1, 3, 4 and 5 go into one selector and 2
			// and 6 into the other.
			super.func_184651_r();
			// Attacks at speed 1.2 and does not keep chasing a target it can no longer see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the registry by name on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rustmonsterliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rustmonsterhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rustmonsterdeath"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Vanilla contact handling runs first; afterwards the procedure is given only this
			// mob, under the key "entity".
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
		}
	}

	public static class ModelRustMonster extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer backrightleg;
		private final ModelRenderer bone;
		private final ModelRenderer rightfrontleg;
		private final ModelRenderer leftfrontleg;
		private final ModelRenderer head;

		public ModelRustMonster() {
			// Both values are set before any ModelRenderer is built from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 15.6923F, 2.2692F);

			// Box offsets are relative to the body pivot, so this top plate starts at y = 15.6923
			// - 4.6923 = 11.0 in model space.
			addBoxHelper(body, 44, 30, -5.0F, -4.6923F, -9.2692F, 10, 1, 18, 0.0F, false);

			addBoxHelper(body, 0, 10, -1.0F, 1.3077F, 14.7308F, 2, 2, 7, 0.0F, false);

			addBoxHelper(body, 0, 37, -4.0F, -13.6923F, 20.7308F, 8, 2, 2, 0.0F, false);

			addBoxHelper(body, 11, 11, -1.0F, -16.6923F, 20.7308F, 2, 2, 2, 0.0F, false);

			addBoxHelper(body, 0, 51, -5.0F, -14.6923F, 20.7308F, 10, 1, 2, 0.0F, false);

			addBoxHelper(body, 44, 44, -1.0F, -11.6923F, 20.7308F, 2, 1, 2, 0.0F, false);

			addBoxHelper(body, 0, 41, -3.0F, -10.6923F, 20.7308F, 6, 1, 2, 0.0F, false);

			addBoxHelper(body, 46, 51, -1.0F, -9.6923F, 20.7308F, 2, 11, 2, 0.0F, false);

			addBoxHelper(body, 49, 10, -5.0F, -1.6923F, 10.7308F, 10, 8, 1, 0.0F, false);

			addBoxHelper(body, 49, 0, -6.0F, -2.6923F, 9.7308F, 12, 9, 1, 0.0F, false);

			addBoxHelper(body, 0, 30, -6.0F, -3.6923F, -10.2692F, 12, 1, 20, 0.0F, false);

			addBoxHelper(body, 0, 0, -7.0F, -2.6923F, -11.2692F, 14, 9, 21, 0.0F, false);

			addBoxHelper(body, 0, 30, -3.0F, 0.3077F, 11.7308F, 6, 4, 3, 0.0F, false);

			backrightleg = new ModelRenderer(this);
			backrightleg.func_78793_a(-7.0F, 13.0F, 10.0F);

			// Each leg is its own renderer pivoted at its hip, so the per-leg rotations in the
			// animation method swing the leg about that point.
			addBoxHelper(backrightleg, 36, 51, -2.0F, 0.0F, -2.0F, 2, 11, 3, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(7.0F, 13.0F, 10.0F);

			addBoxHelper(bone, 44, 30, 0.0F, 0.0F, -2.0F, 2, 11, 3, 0.0F, false);

			rightfrontleg = new ModelRenderer(this);
			rightfrontleg.func_78793_a(-7.0F, 15.0F, -4.0F);
			addBoxHelper(rightfrontleg, 8, 54, -1.0F, 0.0F, -2.0F, 1, 9, 3, 0.0F, false);

			leftfrontleg = new ModelRenderer(this);
			leftfrontleg.func_78793_a(7.0F, 15.0F, -4.0F);
			addBoxHelper(leftfrontleg, 0, 54, 0.0F, 0.0F, -2.0F, 1, 9, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 18.0F, -9.0F);

			addBoxHelper(head, 0, 10, 1.0F, 2.0F, -6.0F, 1, 1, 2, 0.0F, false);

			addBoxHelper(head, 30, 51, 2.0F, -15.0F, -8.0F, 1, 17, 2, 0.0F, false);

			addBoxHelper(head, 24, 51, -3.0F, -15.0F, -8.0F, 1, 17, 2, 0.0F, false);

			addBoxHelper(head, 0, 44, 2.0F, 2.0F, -7.0F, 1, 1, 3, 0.0F, false);

			addBoxHelper(head, 0, 0, -3.0F, -3.0F, -4.0F, 6, 6, 4, 0.0F, false);

			addBoxHelper(head, 8, 44, -3.0F, 2.0F, -7.0F, 1, 1, 3, 0.0F, false);

			addBoxHelper(head, 0, 13, -2.0F, 2.0F, -6.0F, 1, 1, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			// All six parts are drawn with the same matrix stack, light, overlay and colour, so no
			// part is tinted or moved apart from the others.
			body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			backrightleg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			bone.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightfrontleg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftfrontleg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotations on a part at once; the constructor never calls it, so every
		 * part starts with the rotations a new ModelRenderer has.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; for example, a value of 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);

			// Each leg uses the same MathHelper value of f, scaled by f1 and a sign. The two legs
			// at x = 7 take -1 and the two at x = -7 take +1, so legs on one side swing together,
			// opposite the other side; with a value of 0.5 and f1 = 1, the x = 7 legs get -0.5 and
			// the x = -7 legs get 0.5.
			this.leftfrontleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;

			this.backrightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;

			this.bone.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;

			this.rightfrontleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Forwards the renderer's current mirror flag, so calling this form leaves that flag
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer after the box is added, so it also applies to boxes later
		// added through the shorter form; every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
