/*
 * Defines a flying hostile mob and hooks it into the mod's element system. initElements builds the
 * EntityType into the static entity field and queues it and a spawn egg for registration. Every
 * later step reads that field, so it must run first: the attribute setup deferred from init, spawn
 * placement, biome spawn entries, the client renderer and the packet constructor. CustomEntity
 * supplies the behaviour: flying movement and navigation, melee and wander goals, refusal of one
 * damage source, and gravity forced off each tick. ModelSprite builds and animates an eight-part
 * model, adding its boxes through the shared addBoxHelper methods.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneDaggerItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
public class SpriteEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; everything else in this class that reads it
	 * assumes that has already happened.
	 */
	public static EntityType entity = null;
	/**
	 * 194 is passed through to the element base class unchanged.
	 */
	public SpriteEntity(DndmcModElements instance) {
		super(instance, 194);
		// Two buses are used: the handler goes on the mod bus to receive ModelRegistryEvent, and
		// this object goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder pairs CustomEntity::new with setCustomClientFactory, so the client can build
		// the entity from the packet constructor. The 0.6 by 1.8 pair is passed to the builder
		// before the type id and registry name, both "sprite", are set.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("sprite").setRegistryName("sprite");
		// The supplier reads the static field lazily, so it returns whatever entity holds when the
		// element list is consumed.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it is created only when registration asks for
		// it and binds the entity value at that moment; the two ints are its colours.
		elements.items.add(() -> new SpawnEggItem(entity, -16738048, -16724992, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("sprite_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the two named biomes pass; any other biome returns without changing its spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:fiary_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 3 and group sizes from 1 to 12.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to DeferredWorkQueue to run later, while spawn
		// placement is registered right away during common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The entity spawns on the ground, with height taken from the heightmap that ignores
		// leaves, and must also pass the MonsterEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent	
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only: each Sprite gets a MobRenderer over a new ModelSprite with shadow size
			// 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSprite(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/sprite.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base attribute builder; each call returns the builder, so the
		// chain is reassigned step by step.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// The built map is stored against this entity type, so the type must already be assigned
		// when the deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used on the client through the custom client factory; it ignores the packet and
			// relies on the static entity already being set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Every new instance starts with one stone dagger in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneDaggerItem.block, 1));
			// The flying movement controller and FlyingPathNavigator replace the defaults set up
			// by the super constructor, which is why they are assigned after it.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what makes the client call the custom client factory,
			// and with it the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority numbers order the goals; melee runs at speed 1.2 and the wander goal at 0.8
			// with a chance of 20.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					// Picks the wander target per axis as the current getter value plus an offset
					// in [-16, 16). For example, nextFloat 0.75 gives (0.75*2-1)*16 = 8 blocks,
					// and 0.0 gives -16.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Added to the second selector field, not the one holding the movement and look goals,
			// so it picks a retaliation target instead of competing with them.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up in the Forge registry by name on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Always returns false, whatever the two float arguments are.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by reference; that one source is refused before super can apply any damage,
			// while every other source goes through the normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays disabled whatever value is requested
		@Override
		public void func_189654_d(boolean val) {
			// Ignores val and always passes true to the super call.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after the super tick on every tick, so anything that changed the flag during
			// that tick is overwritten.
			this.func_189654_d(true);
		}

	}

	public static class ModelSprite extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer head;
		private final ModelRenderer left_leg;
		private final ModelRenderer leftwings;
		private final ModelRenderer rightwings;
		public ModelSprite() {
			// Sets both texture dimensions to 64 before any part is built.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			// Each part gets its pivot first, then boxes offset from that pivot, each with its
			// texture u and v coordinates and its size.
			body.func_78793_a(0.0F, 28.0F, 0.0F);
			addBoxHelper(body, 10, 12, -1.0F, -24.0F, -2.0F, 3, 6, 2, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(2.5F, 3.0F, -1.0F);
			addBoxHelper(left_arm, 0, 22, -0.5F, 1.0F, -1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 20, 13, 0.5F, 3.0F, -2.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 14, 20, 0.5F, 3.0F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 22, 22, 0.5F, 2.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_arm, 4, 22, 0.5F, 8.0F, -1.0F, 1, 1, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-1.5F, 4.0F, -1.0F);
			addBoxHelper(right_arm, 6, 14, -0.5F, 4.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 14, -0.5F, 3.0F, -2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 14, -0.5F, 4.0F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 18, 21, -0.5F, 0.0F, -1.0F, 1, 5, 1, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-0.5F, 10.0F, -1.5F);
			addBoxHelper(right_leg, 24, 13, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 4.0F, -1.6429F);
			addBoxHelper(head, 0, 8, -1.5F, -3.0F, -1.3571F, 3, 3, 3, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 10.0F, -1.5F);
			addBoxHelper(left_leg, 10, 22, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
			leftwings = new ModelRenderer(this);
			leftwings.func_78793_a(1.1667F, 6.5F, 0.5F);
			addBoxHelper(leftwings, 0, 2, -0.1667F, -2.5F, -0.5F, 7, 1, 1, 0.0F, false);
			addBoxHelper(leftwings, 15, 3, -0.1667F, -3.5F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(leftwings, 9, 9, -0.1667F, 0.5F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(leftwings, 0, 0, -0.1667F, 1.5F, -0.5F, 7, 1, 1, 0.0F, false);
			addBoxHelper(leftwings, 15, 1, -0.1667F, 2.5F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(leftwings, 18, 11, -0.1667F, -1.5F, -0.5F, 6, 1, 1, 0.0F, false);
			rightwings = new ModelRenderer(this);
			rightwings.func_78793_a(-0.1667F, 6.5F, 0.5F);
			addBoxHelper(rightwings, 0, 6, -6.8333F, -2.5F, -0.5F, 7, 1, 1, 0.0F, false);
			addBoxHelper(rightwings, 15, 7, -5.8333F, -1.5F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(rightwings, 15, 5, -5.8333F, 0.5F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(rightwings, 0, 4, -6.8333F, 1.5F, -0.5F, 7, 1, 1, 0.0F, false);
			addBoxHelper(rightwings, 19, 19, -5.8333F, 2.5F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(rightwings, 0, 20, -5.8333F, -3.5F, -0.5F, 6, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The parts are not linked as children, so each of the eight must be rendered here
			// with the same arguments; a part left out of this list would not be drawn.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftwings.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightwings.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angles straight onto the renderer, replacing any earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 come in as degrees and are divided by 180/PI to get radians, so f3 = 90
			// gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leftwings.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The PI shift swings the right arm against the left one: at f = 0 and f1 = 1,
			// left_arm gets cos(0) = 1 and right_arm gets cos(PI) = -1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use a rate of 1.0 instead of 0.6662, and their signs are opposite: at f = 0
			// and f1 = 1, left_leg is -1 and right_leg is 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Adding PI puts the right wings half a cycle against the left wings, so they mirror them.
			this.rightwings.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}

	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current mirror flag back in, so this overload adds a box without
		// changing that flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is set before the box is added, so the new box uses it and so do later boxes on
		// this renderer until the flag is changed; each box is added with an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
