/*
 * Defines an ettin monster and wires it into Forge: initElements builds the entity type and its
 * spawn egg, and the static entity field it fills is then read by every other member. During
 * common setup, init defers the attribute table to setupAttributes and registers spawn placement,
 * while addFeatureToBiomes adds the mob to five mountain biomes as each loads. On the client,
 * ModelRegisterHandler binds ModelEttin and a fixed texture to the type. CustomEntity supplies
 * equipment, AI goals, creature attribute and sounds, and ModelEttin builds a seven-part box model
 * whose legs, arms and both head parts move with the animation inputs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneMaceItem;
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
public class EttinEntity extends DndmcModElements.ModElement {
	/**
	 * Raw type shared by spawning, attributes, rendering and the client constructor; it stays null
	 * until initElements runs, so those users depend on that call coming first.
	 */
	public static EntityType entity = null;
	public EttinEntity(DndmcModElements instance) {
		super(instance, 281);
		// The model handler goes on the mod event bus, while this element itself goes on the game
		// bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder gets both a server constructor and a client factory; the client factory is
		// what turns the spawn packet from func_213297_N back into an entity.
		entity = (EntityType<CustomEntity>) EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
						.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3.5f, 10f)
				.func_206830_a("ettin").setRegistryName("ettin");
		// Suppliers rather than instances are queued, so the type and egg are only read when the
		// element lists are consumed, after the assignment above.
		elements.entities.add(() -> entity);
		// The spawn egg takes two packed colour ints and is placed in the mod's spawns tab; it
		// captures the entity field when the supplier runs.
		elements.items.add(
				() -> new SpawnEggItem(entity, -7503783, -13886457, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("ettin_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag starts false and any one of the five name matches sets it; names without a
		// namespace resolve to the default minecraft namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner with weight 2 and a group size of exactly one; biomes that
		// matched none of the names return above and are left untouched.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to DeferredWorkQueue so it runs later rather than
		// inside this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawning is restricted to ground placement on the heightmap that ignores leaves, using
		// MonsterEntity's own placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory creates a fresh ModelEttin for each render manager and uses a
			// 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelEttin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture regardless of the entity passed in.
						return new ResourceLocation("dndmc:textures/ettin.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the map MobEntity returns and layers four attribute values over it; each
		// call returns the builder, which is reassigned to keep the chain.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 85);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		// The finished map is stored against the shared entity type, so this must run after
		// initElements has set it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; the packet is ignored and the
		 * shared entity type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
			// Each new instance starts holding one stone mace in the main hand and one item stack
			// in the feet slot, set in the constructor so spawn and load paths both get them.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneMaceItem.block, 1));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are registered first, and the ones below are added on top of them.
			super.func_184651_r();
			// Goals are split across two selectors; within a selector a lower number runs with
			// higher priority, so melee attack at 1 outranks walking at 3 and swimming at 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Players are targeted last, after retaliating against whatever hurt the mob at
			// priority 2.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in the Forge registry on every call rather than cached.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath")));
		}
	}
	public static class ModelEttin extends EntityModel<Entity> {
		/**
		 * Seven parts, each drawn separately by func_225598_a_; boxes attached to a part move with
		 * its rotation.
		 */
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer head2;
		public ModelEttin() {
			field_78090_t = 512;
			field_78089_u = 512;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			// Arguments are texture U and V, box corner x, y, z, box size dx, dy, dz, inflation
			// and mirror flag; the second leg box sits 51 units below the part origin.
			addBoxHelper(right_leg, 201, 124, -11.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false);
			addBoxHelper(right_leg, 78, 211, -11.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			addBoxHelper(left_leg, 0, 205, -12.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false);
			addBoxHelper(left_leg, 177, 180, -12.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			addBoxHelper(body, 0, 0, -36.0F, -111.0F, -9.0F, 54, 63, 21, 0.0F, false);
			addBoxHelper(body, 150, 0, -33.0F, -109.0F, -12.0F, 48, 61, 3, 0.0F, false);
			addBoxHelper(body, 272, 122, -29.0F, -48.0F, -8.0F, 40, 6, 1, 0.0F, false);
			addBoxHelper(body, 160, 122, -27.0F, -42.0F, -8.0F, 35, 3, 1, 0.0F, false);
			addBoxHelper(body, 160, 126, -24.0F, -39.0F, -8.0F, 29, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 131, -21.0F, -36.0F, -8.0F, 23, 3, 1, 0.0F, false);
			addBoxHelper(body, 160, 64, -30.0F, -102.0F, -15.0F, 42, 54, 3, 0.0F, false);
			addBoxHelper(body, 248, 162, -27.0F, -90.0F, -18.0F, 36, 39, 3, 0.0F, false);
			addBoxHelper(body, 252, 0, -22.0F, -84.0F, -21.0F, 27, 28, 3, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(-15.0F, -89.0F, 1.5F);
			addBoxHelper(head, 104, 155, -12.0F, -28.0F, -15.5F, 24, 28, 28, 0.0F, false);
			addBoxHelper(head, 58, 273, -13.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false);
			addBoxHelper(head, 0, 267, 12.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false);
			addBoxHelper(head, 222, 93, -12.0F, -29.0F, -15.5F, 24, 1, 28, 0.0F, false);
			addBoxHelper(head, 0, 123, -12.0F, -3.0F, -16.5F, 24, 7, 1, 0.0F, false);
			addBoxHelper(head, 180, 162, -11.0F, 4.0F, -16.5F, 22, 4, 1, 0.0F, false);
			addBoxHelper(head, 180, 169, -9.0F, 8.0F, -16.5F, 18, 4, 1, 0.0F, false);
			addBoxHelper(head, 31, 94, -5.0F, 12.0F, -16.5F, 10, 11, 1, 0.0F, false);
			addBoxHelper(head, 10, 96, -2.0F, 23.0F, -16.5F, 4, 9, 1, 0.0F, false);
			addBoxHelper(head, 180, 167, -11.0F, -4.0F, -16.5F, 22, 1, 1, 0.0F, false);
			addBoxHelper(head, 85, 94, -10.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false);
			addBoxHelper(head, 75, 94, 7.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false);
			addBoxHelper(head, 75, 84, -4.0F, -17.0F, -20.5F, 8, 5, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// The right arm carries nine boxes, including several placed far along x and z, and
			// all of them swing together when the arm rotates.
			right_arm.func_78793_a(-19.0F, -89.0F, 5.5F);
			addBoxHelper(right_arm, 156, 247, -21.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);
			addBoxHelper(right_arm, 0, 84, -19.0F, 47.0F, -64.5F, 9, 8, 57, 0.0F, false);
			addBoxHelper(right_arm, 160, 130, -17.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false);
			addBoxHelper(right_arm, 76, 155, 49.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false);
			addBoxHelper(right_arm, 78, 78, 49.0F, 48.0F, -79.5F, 5, 5, 72, 0.0F, false);
			addBoxHelper(right_arm, 280, 31, 50.0F, 39.0F, -77.5F, 3, 9, 21, 0.0F, false);
			addBoxHelper(right_arm, 0, 84, 50.0F, 53.0F, -79.5F, 3, 6, 25, 0.0F, false);
			addBoxHelper(right_arm, 250, 204, 50.0F, 59.0F, -81.5F, 3, 6, 29, 0.0F, false);
			addBoxHelper(right_arm, 105, 84, 50.0F, 35.0F, -75.5F, 3, 4, 17, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(19.0F, -89.0F, 5.5F);
			// The left arm has a single box, mirroring the first right-arm box across the centre
			// (x 8 to 21 versus -21 to -8).
			addBoxHelper(left_arm, 245, 245, 8.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);
			head2 = new ModelRenderer(this);
			head2.func_78793_a(16.0F, -89.0F, 1.5F);
			// Head2 repeats the head geometry at the same offsets, differing only in texture
			// coordinates and its origin on the opposite side of the body.
			addBoxHelper(head2, 0, 149, -12.0F, -28.0F, -15.5F, 24, 28, 28, 0.0F, false);
			addBoxHelper(head2, 250, 36, -13.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false);
			addBoxHelper(head2, 75, 84, 12.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false);
			addBoxHelper(head2, 156, 218, -12.0F, -29.0F, -15.5F, 24, 1, 28, 0.0F, false);
			addBoxHelper(head2, 0, 115, -12.0F, -3.0F, -16.5F, 24, 7, 1, 0.0F, false);
			addBoxHelper(head2, 0, 135, -11.0F, 4.0F, -16.5F, 22, 4, 1, 0.0F, false);
			addBoxHelper(head2, 105, 105, -9.0F, 8.0F, -16.5F, 18, 4, 1, 0.0F, false);
			addBoxHelper(head2, 0, 84, -5.0F, 12.0F, -16.5F, 10, 11, 1, 0.0F, false);
			addBoxHelper(head2, 0, 96, -2.0F, 23.0F, -16.5F, 4, 9, 1, 0.0F, false);
			addBoxHelper(head2, 76, 174, -11.0F, -4.0F, -16.5F, 22, 1, 1, 0.0F, false);
			addBoxHelper(head2, 8, 9, -10.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false);
			addBoxHelper(head2, 0, 0, 7.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false);
			addBoxHelper(head2, 31, 84, -4.0F, -17.0F, -20.5F, 8, 5, 5, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each part is drawn with the same light, overlay and colour values, and no part is
			// skipped.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Copies the three angles straight into the part's rotation fields, replacing any
			// earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180 / pi turns degrees into radians, e.g. f3 = 90 gives about 1.571;
			// both head parts get the same yaw and pitch, so they turn together.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs share one argument but opposite signs, so with f = 0 and f1 = 1 the left
			// leg gets -1 times and the right leg +1 times the same function value; f1 scales the
			// swing, and f1 = 0 leaves both at zero.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use a slower rate, 0.6662 per unit of f, and the right arm's argument is
			// shifted by pi relative to the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.head2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head2.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
   	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta){
   		// Keeps whatever mirror flag the renderer currently holds.
   		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
   	}
   	
   	@OnlyIn(Dist.CLIENT)
   	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror){
   		// The mirror flag is written onto the renderer itself, so it stays set for any later box
   		// added without an explicit flag.
   		renderer.field_78809_i = mirror;
   		// The empty string is passed as the first argument, followed by position, size, inflation
   		// and texture coordinates, in the order this call expects.
   		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
   	}
}
