/*
 * Registers a hostile mob called chull, together with its spawn egg, biome spawns, attribute
 * values, behaviour goals and a client-side box model and renderer. The constructor hooks the
 * class onto two event buses. initElements then builds the EntityType into the static entity
 * field, which every later step reads, so it has to run before init, the biome handler or the
 * renderer registration. The biome handler adds a monster spawn entry for ten named biomes, and
 * init queues setupAttributes and registers ground placement. The nested CustomEntity supplies the
 * behaviour, while ModelChull and addBoxHelper build and pose the geometry.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
public class ChullEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every step below and by CustomEntity's packet constructor. It stays null until
	 * initElements runs, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public ChullEntity(DndmcModElements instance) {
		super(instance, 298);
		// The handler goes on the mod event bus because ModelRegistryEvent is fired there. This
		// object goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and, through setCustomClientFactory,
		// for spawn packets, which resolve to the packet constructor. The tracking range is 64 and
		// the update interval 3. The string id and the registry name are both chull.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.5f, 2.5f)).func_206830_a("chull").setRegistryName("chull");
		// Suppliers are stored here, not values, so entity is read only when the registry calls
		// them. The spawn egg is likewise built only when its supplier runs, which is after entity
		// has been assigned.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13786847, -12056825, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("chull_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the ten names below sets the flag. The checks never stop early, so a match
		// further down the list still counts. Names written without a namespace resolve to the
		// minecraft namespace, so only vanilla biomes match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		// Every other biome returns here without any change to its spawn lists.
		if (!biomeCriteria)
			return;
		// The entry has weight 1 and a group size from 1 to 1, so each successful spawn yields
		// exactly one chull in the monster category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later rather than done here. Placement is registered
		// immediately and needs entity already built by initElements; otherwise it would receive
		// null.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every chull is drawn with the one ModelChull created here, a shadow of size 0.5 and
			// the same texture path, whatever the instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelChull(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/chull.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the base map that MobEntity returns and overrides four attributes with the
		// values 0.3, 90, 14 and 6. It then builds the map and stores it for entity in
		// GlobalEntityTypeAttributes. Because each call reassigns ammma, the chain keeps working
		// whether the builder returns itself or a new object.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 90);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client spawn packets. The packet contents are ignored and the shared entity
		 * type is passed on, so this constructor works only after initElements has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 12;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Spawn packets are built through NetworkHooks so that the client side ends up at the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so any inherited goals are added before these. Goals 1, 3, 4 and 5
			// go into one collection and goals 2 and 6 into the other. MeleeAttackGoal uses a
			// speed factor of 1.4, and the last goal selects PlayerEntity targets.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			// All three sound hooks look up the same id, dndmc:chullliving, in the Forge sound
			// registry on every call. They therefore share one sound, and the hook that takes a
			// DamageSource ignores it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chullliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chullliving"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chullliving"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One DamageSource constant is compared by reference and rejected with false before
			// the superclass sees it. Every other source goes to super along with its amount.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
	public static class ModelChull extends EntityModel<Entity> {
		/**
		 * The six parts are created in the constructor and drawn by the render method in the order
		 * they are declared. func_225597_a_ swings the four legs and turns bone.
		 */
		private final ModelRenderer left_leg_front;
		private final ModelRenderer right_leg_back;
		private final ModelRenderer right_leg_front;
		private final ModelRenderer left_leg_back;
		private final ModelRenderer body;
		private final ModelRenderer bone;

		public ModelChull() {
			field_78090_t = 256;
			field_78089_u = 256;

			left_leg_front = new ModelRenderer(this);
			// Each leg is a 5 by 18 by 5 box offset by -2.5 in x and z, so it is centred on the
			// point set just before it. The front legs sit at z -5.5 and the back legs at 25.5;
			// the left legs are at x -6.5 and the right legs at 6.5.
			left_leg_front.func_78793_a(-6.5F, 6.0F, -5.5F);
			addBoxHelper(left_leg_front, 66, 123, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false);

			right_leg_back = new ModelRenderer(this);
			right_leg_back.func_78793_a(6.5F, 6.0F, 25.5F);
			addBoxHelper(right_leg_back, 0, 122, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false);

			right_leg_front = new ModelRenderer(this);
			right_leg_front.func_78793_a(6.5F, 6.0F, -5.5F);
			addBoxHelper(right_leg_front, 20, 124, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false);

			left_leg_back = new ModelRenderer(this);
			left_leg_back.func_78793_a(-6.5F, 6.0F, 25.5F);
			addBoxHelper(left_leg_back, 0, 10, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -16.0F, -4.0F);
			// The largest box is 18 by 15 by 36. Most of the other boxes come in pairs mirrored
			// about x = 0: for example, a 4-wide box at x 15 spans 15 to 19, and its partner at x
			// -19 spans -19 to -15.
			addBoxHelper(body, 0, 0, -9.0F, 7.0F, -4.0F, 18, 15, 36, 0.0F, false);
			addBoxHelper(body, 104, 26, 7.0F, 13.0F, 20.0F, 12, 4, 4, 0.0F, false);
			addBoxHelper(body, 75, 75, 15.0F, 13.0F, 1.0F, 4, 4, 21, 0.0F, false);
			addBoxHelper(body, 58, 100, 15.0F, 9.0F, -17.0F, 4, 4, 19, 0.0F, false);
			addBoxHelper(body, 0, 74, -19.0F, 13.0F, 1.0F, 4, 4, 21, 0.0F, false);
			addBoxHelper(body, 57, 51, 16.0F, 13.0F, -17.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 31, 81, -19.0F, 9.0F, -17.0F, 4, 4, 19, 0.0F, false);
			addBoxHelper(body, 0, 0, -18.0F, 13.0F, -17.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 20, 21, -18.0F, 13.0F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 3, -18.0F, 13.0F, -13.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 45, 57, 16.0F, 13.0F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 51, 54, 16.0F, 13.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 20, 24, -18.0F, 13.0F, -5.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 72, 25, -19.0F, 13.0F, 20.0F, 12, 4, 4, 0.0F, false);
			addBoxHelper(body, 45, 54, 16.0F, 15.0F, -3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 30, 30, -18.0F, 15.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 28, 3, -18.0F, 15.0F, -3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 28, 0, -18.0F, 13.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 51, 57, 16.0F, 13.0F, -13.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 33, 16.0F, 15.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 45, 51, 16.0F, 15.0F, -15.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 6, 33, -18.0F, 15.0F, -11.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 51, 51, 16.0F, 15.0F, -11.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 4, 54, 16.0F, 15.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 4, 51, -18.0F, 15.0F, -15.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 89, 114, 15.0F, 22.0F, -15.0F, 4, 1, 15, 0.0F, false);
			addBoxHelper(body, 4, 57, 16.0F, 13.0F, -5.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 58, 80, -19.0F, 22.0F, -15.0F, 4, 1, 15, 0.0F, false);
			addBoxHelper(body, 29, 106, 15.0F, 8.0F, -16.0F, 4, 1, 17, 0.0F, false);
			addBoxHelper(body, 105, 34, -19.0F, 8.0F, -16.0F, 4, 1, 17, 0.0F, false);
			addBoxHelper(body, 105, 52, 15.0F, 21.0F, -16.0F, 4, 1, 17, 0.0F, false);
			addBoxHelper(body, 112, 115, 15.0F, 7.0F, -15.0F, 4, 1, 15, 0.0F, false);
			addBoxHelper(body, 78, 51, -19.0F, 17.0F, -17.0F, 4, 4, 19, 0.0F, false);
			addBoxHelper(body, 111, 10, -19.0F, 7.0F, -15.0F, 4, 1, 15, 0.0F, false);
			addBoxHelper(body, 0, 99, 15.0F, 17.0F, -17.0F, 4, 4, 19, 0.0F, false);
			// From here on the boxes are centred near x = 0 and stretch backwards, reaching z 50
			// plus depth 6, which is 56.
			addBoxHelper(body, 0, 0, -5.0F, 3.0F, 12.0F, 11, 4, 6, 0.0F, false);
			addBoxHelper(body, 104, 74, -19.0F, 21.0F, -16.0F, 4, 1, 17, 0.0F, false);
			addBoxHelper(body, 118, 100, -7.0F, 1.0F, 6.0F, 14, 6, 6, 0.0F, false);
			addBoxHelper(body, 0, 51, -8.0F, 0.0F, -7.0F, 16, 10, 13, 0.0F, false);
			addBoxHelper(body, 111, 0, -4.0F, 4.0F, 18.0F, 9, 3, 6, 0.0F, false);
			addBoxHelper(body, 129, 78, -8.0F, 15.0F, 50.0F, 7, 2, 6, 0.0F, false);
			addBoxHelper(body, 15, 28, -2.0F, 6.0F, 27.0F, 5, 1, 5, 0.0F, false);
			addBoxHelper(body, 129, 70, -3.0F, 5.0F, 24.0F, 7, 2, 6, 0.0F, false);
			addBoxHelper(body, 40, 56, -5.0F, 12.0F, 32.0F, 10, 6, 18, 0.0F, false);
			addBoxHelper(body, 86, 130, 1.0F, 15.0F, 50.0F, 7, 2, 6, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -14.0F, -4.0F);
			// bone holds a row of 1-wide columns at z -13 and -11 plus a 12 by 10 by 15 block. All
			// of them turn together when func_225597_a_ writes to bone, because the boxes belong
			// to that single part.
			addBoxHelper(bone, 0, 51, -6.0F, 0.0F, -13.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(bone, 85, 100, -5.0F, -11.0F, -12.0F, 10, 1, 13, 0.0F, false);
			addBoxHelper(bone, 24, 10, 1.0F, 0.0F, -13.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(bone, 125, 92, -6.0F, -7.0F, 3.0F, 12, 7, 1, 0.0F, false);
			addBoxHelper(bone, 130, 34, -6.0F, -5.0F, 4.0F, 12, 5, 1, 0.0F, false);
			addBoxHelper(bone, 40, 124, -6.0F, -9.0F, 2.0F, 12, 9, 1, 0.0F, false);
			addBoxHelper(bone, 30, 20, 4.0F, 0.0F, -11.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(bone, 32, 10, 5.0F, 0.0F, -13.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(bone, 28, 10, 0.0F, 0.0F, -11.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(bone, 30, 20, 3.0F, 0.0F, -13.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(bone, 20, 10, -2.0F, 0.0F, -13.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(bone, 20, 10, -3.0F, 0.0F, -11.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(bone, 32, 10, -5.0F, 0.0F, -11.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(bone, 72, 0, -6.0F, -10.0F, -13.0F, 12, 10, 15, 0.0F, false);
			addBoxHelper(bone, 28, 10, -4.0F, 0.0F, -13.0F, 1, 9, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part receives the same matrix stack, light, overlay and colour values, so a
			// tint or alpha passed in applies to the whole model.
			left_leg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes x, y and z directly into three of the part's fields, replacing whatever
			// func_225597_a_ or an earlier call left there.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The left legs take the negated form of the expression the right legs use, so the two
			// sides always swing in opposite directions. With f1 at 0, all four legs are set to 0
			// whatever f is. If the shared factor comes out as 1 and f1 is 0.5, the left legs get
			// -0.5 and the right legs 0.5.
			this.left_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives 90 /
			// 57.2958 ≈ 1.5708, which becomes bone's value; f4 is converted the same way for the
			// second field.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the renderer's own flag leaves that flag unchanged, so boxes added through this
		// overload keep whatever mirroring the renderer already has.
		addBoxHelper(modelRenderer, texU, texV, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer and stays there after the box is added, so it also
		// governs later boxes on the same part. Every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
