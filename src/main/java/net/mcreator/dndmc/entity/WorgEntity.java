/*
 * Registers a hostile worg mob for the dndmc mod and supplies its behaviour, drops, sounds and
 * client model. The constructor hooks the element onto the mod bus for model registration and the
 * Forge bus for biome spawns. initElements builds the shared static entity type and a spawn egg,
 * and init then attaches attributes and ground spawn rules. CustomEntity holds the AI and loot,
 * while ModelWorg and the renderer built in ModelRegisterHandler draw it from a 128x128 texture.
 * The other parts read the static entity field, so it must be built in initElements before the
 * events and setup that use it fire.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.WorgHideItem;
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
public class WorgEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the registration steps and by the packet constructor; it stays null until
	 * initElements runs.
	 */
	public static EntityType entity = null;
	public WorgEntity(DndmcModElements instance) {
		super(instance, 66);
		// Model registration is a mod-bus event while biome loading is on the Forge bus, so the
		// element subscribes to each bus separately.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Monster classification counts it against the hostile mob cap. The hitbox is 0.7 wide and
		// 1.9 tall, it is tracked within 64 blocks and sent updates every 3 ticks. The custom
		// client factory lets the client rebuild the entity from Forge's spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)).func_206830_a("worg")
						.setRegistryName("worg");
		// Suppliers are queued rather than registered directly, so the lambda reads entity only
		// when the registry pulls it.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10079488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("worg_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter, so every biome that loads gets the entry: weight 5, groups of
		// 1 to 8 worgs.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes go into a global map; runLater moves that work onto the main thread after the
		// parallel common setup instead of running it inside the event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on the ground, using the heightmap that skips leaves, with the monster spawn
		// predicate deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5 is the shadow radius; the anonymous subclass only fixes the texture path.
				return new MobRenderer(renderManager, new ModelWorg(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/worg.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attributes and sets movement speed 0.6, max health 28, armor 7 and
	 * attack damage 6; each builder call returns the builder, hence the reassignment.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.6);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 28);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: the packet is not read, so the type comes from the static field, which must
		 * already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Grants 8 experience on death, and AI is explicitly kept on so the goals below run.
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// goalSelector and targetSelector keep separate priority lists, so the shared
			// numbering 1 to 6 only orders goals within each list; lower numbers run first.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets the nearest player; the two false flags turn off the line-of-sight and
			// nearby-only checks.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal((MobEntity) this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Undefined attribute, so no undead or arthropod handling applies.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One hide is added on top of whatever super drops, regardless of looting level or
			// whether a player made the kill.
			this.func_199701_a_(new ItemStack(WorgHideItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up from the Forge sound registry on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:worgliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:worghurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:worgdeath"));
		}
	}

	/**
	 * Six parts, each pinned at a pivot point. Box offsets are relative to that pivot, so moving a
	 * pivot moves all of its boxes, and rotation turns them around it.
	 */
	public static class ModelWorg extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		public ModelWorg() {
			// Must match the texture file's size, since box UVs index into a 128x128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			addBoxHelper(head, 34, 41, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false);
			addBoxHelper(head, 21, 9, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 15, 12, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 18, 18, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 0, 21, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 0, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 18, 0, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 8, 21, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body pivot sits at y 24, so this box, starting at -21 with height 12, spans y 3
			// to 15, directly above the legs pivoted at 15; the second box starts at z 24 and
			// extends the body backward.
			addBoxHelper(body, 0, 0, -6.0F, -21.0F, -5.0F, 12, 12, 29, 0.0F, false);
			addBoxHelper(body, 0, 41, -2.0F, -19.0F, 24.0F, 4, 4, 13, 0.0F, false);
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			addBoxHelper(leftleg, 16, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 21, 41, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			backleft = new ModelRenderer(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			addBoxHelper(backleft, 53, 0, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backleft, 53, 18, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			addBoxHelper(rightleg, 0, 12, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(rightleg, 32, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			backright = new ModelRenderer(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			addBoxHelper(backright, 53, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backright, 0, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			// Draws parts in a fixed order, passing the same light, overlay and colour to each; a
			// part not listed here is never drawn.
			head.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three rotation angles on a part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees to radians: a 90 degree yaw becomes 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing as cosine waves of limbSwing scaled by limbSwingAmount. Both right-side
			// legs share one sign and both left-side legs the other, so same-side legs move
			// together. At limbSwing 0 and amount 0.5, the right legs tilt to 0.5 rad and the left
			// legs to -0.5.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (-1.0F) * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (-1.0F) * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the part's current mirror flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer, so later boxes added through the short overload
		// inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
