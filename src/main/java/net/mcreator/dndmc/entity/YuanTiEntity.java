/*
 * Defines a hostile mob together with its registration, spawning, attributes, AI, drops, sounds
 * and client model. The static entity type is built in initElements and then read by every later
 * step: the spawn egg supplier, the biome spawn list, spawn placement, the deferred attribute map,
 * the renderer and the client-side constructor. Setup therefore depends on initElements running
 * before init, biome loading and model registration. On the client, the renderer pairs
 * ModelYuan_Ti with a fixed texture, and the model is built box by box through the two
 * addBoxHelper overloads.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronScimitarItem;
import net.mcreator.dndmc.item.SnakeFangItem;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class YuanTiEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so any read made before then gets null.
	 */
	public static EntityType entity = null;
	public YuanTiEntity(DndmcModElements instance) {
		super(instance, 215);
		// ModelRegistryEvent is posted on the mod event bus, so the renderer handler goes there,
		// while this object is registered on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors are supplied, the packet one as the client factory, so clients can
		// build the entity from a Forge spawn packet; tracking range 64 and update interval 3 are
		// passed as given.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("yuan_ti")
				.setRegistryName("yuan_ti");
		// The supplier reads the static field when invoked, so it sees the built type only if
		// called after the assignment above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it captures whatever entity type is assigned
		// when the supplier runs, and it is placed in the DNDMC spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16103904, -8356774, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("yuan_ti_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Seven biome names are checked one after another, and any single match sets the flag; a
		// name without a namespace defaults to minecraft, so "jungle" matches minecraft:jungle.
		boolean biomeCriteria = false;
		if(new ResourceLocation("swamp").equals(event.getName())) {
			biomeCriteria = true;
		}
		if(new ResourceLocation("swamp_hills").equals(event.getName())) {
			biomeCriteria = true;
		}
		if(new ResourceLocation("jungle").equals(event.getName())) {
			biomeCriteria = true;
		}
		if(new ResourceLocation("jungle_hills").equals(event.getName())) {
			biomeCriteria = true;
		}
		if(new ResourceLocation("jungle_edge").equals(event.getName())) {
			biomeCriteria = true;
		}
		if(new ResourceLocation("modified_jungle_edge").equals(event.getName())) {
			biomeCriteria = true;
		}
		if(new ResourceLocation("modified_jungle").equals(event.getName())) {
			biomeCriteria = true;
		}
		// Every other biome leaves its spawn list untouched.
		if(!biomeCriteria)
			return;
		// Adds a monster entry with weight 1 and a group size from 1 to 5, which competes by
		// weight with the biome's other monster entries.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue delays the write to the shared attribute map until parallel setup has
		// finished, so it runs on the main thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground, using the motion-blocking heightmap that ignores
		// leaves, and MonsterEntity's static check serves as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets an anonymous MobRenderer over a fresh model with a shadow
			// size of 0.5; its texture method ignores the entity and always returns the same
			// texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelYuan_Ti(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/yuan-ti.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute set and layers four values on top; each call's
		// result is assigned back so the chain continues from it.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 66);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// The map is keyed by the static entity type, so this must run after initElements has
		// assigned it.
		GlobalEntityTypeAttributes.put(entity, (AttributeModifierMap) ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used as the client factory: the packet is ignored, and the static entity type is used
		 * instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 16;
			func_94061_f(false);
			// Each new instance, client-side copies included, starts with one iron scimitar in its
			// main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronScimitarItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what leads clients to call the packet constructor registered
			// as the client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are numbered 1 to 6 across two fields: the two target goals, hurt-by-target at 2
		 * and nearest player at 6, go in the second field, while attack, wander, look and swim go
		 * in the first.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The empty class array excludes no entity types from retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Players are the only type this goal searches for; the two false flags are passed as
			// given.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Runs the inherited drops first and then always adds one snake fang, whatever the looting
		 * level and whether or not the mob was recently hit.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack((SnakeFangItem.block), 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by registry name on every call, so these dndmc names must
			// match registered sound events.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yuantiliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yuantihurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yuantideath"));
		}
	}

	public static class ModelYuan_Ti extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * Each part is created, given a position from three floats, and then filled with boxes.
		 */
		public ModelYuan_Ti() {
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			// Arguments read as texture U and V, box corner x, y, z, sizes along each axis, zero
			// inflation and no mirroring; for example, this first box is 8 by 7 by 6 starting at
			// (-6, 0, -3).
			addBoxHelper(body, 0, 36, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F, false);
			addBoxHelper(body, 17, 0, -6.0F, 10.0F, -1.0F, 8, 3, 9, 0.0F, false);
			addBoxHelper(body, 26, 26, -5.0F, 10.0F, 8.0F, 6, 3, 9, 0.0F, false);
			addBoxHelper(body, 10, 49, -5.0F, 9.0F, 5.0F, 6, 1, 3, 0.0F, false);
			addBoxHelper(body, 45, 16, -3.0F, 9.0F, 17.0F, 2, 1, 9, 0.0F, false);
			addBoxHelper(body, 44, 2, -4.0F, 9.0F, 7.0F, 4, 1, 10, 0.0F, false);
			addBoxHelper(body, 0, 13, -5.0F, 8.0F, 5.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 26, 12, -4.0F, 10.0F, 17.0F, 4, 3, 10, 0.0F, false);
			addBoxHelper(body, 0, 7, -3.0F, 10.0F, 27.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(body, 0, 18, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 28, 38, -6.0F, 7.0F, -2.0F, 8, 3, 7, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 0, 49, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 42, 0, -2.0F, 10.0F, 2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 8.0F, -3.0F, 1, 4, 1, 0.0F, false);
			// These three boxes run end to end in negative z from -3 down to -26, with lengths 15,
			// 5 and 3 (-18+15=-3, -23+5=-18, -26+3=-23).
			addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 15, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -23.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(right_arm, 7, 0, -2.0F, 9.0F, -26.0F, 1, 1, 3, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 22, 48, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 47, 26, -2.0F, -5.0F, -7.0F, 4, 5, 4, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 46, 48, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i1, int i2, float f1, float f2, float f3, float f4) {
			// Draws the four parts in order and forwards every argument unchanged; a part left out
			// of this list would never be drawn.
			body.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			right_arm.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			head.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			left_arm.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
		}

		/**
		 * Writes the three angle fields in x, y, z order; the animation method below sets the same
		 * fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians, so f3 of 90 gives about 1.571; f3 goes
			// into the field that setRotationAngle writes as y, and f4 into the x field.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both arms multiply their result by f1, so an f1 of zero leaves both at zero; the
			// right arm's input is shifted by π from the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	/**
	 * Reuses the renderer's current mirror flag, so a box added through this overload inherits
	 * whatever the previous call left.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer rather than on the box, so it stays set for later
		// boxes until it is changed.
		renderer.field_78809_i = mirror;
		// Passes an empty name, then the position, sizes and inflation, with the texture
		// coordinates last, an order that differs from this helper's own parameter order.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
