/*
 * Defines a hostile mob type with its registration, swamp spawning, attributes, AI, drops, sounds
 * and a client-side block model. The constructor hooks the element onto both event buses;
 * initElements then creates the static EntityType that every later step reads. Those later steps
 * are biome spawn entries, deferred attribute setup, spawn placement, renderer registration and
 * the packet constructor of CustomEntity, so each depends on initElements having run first. The
 * model builds its parts once and then only changes their rotations each frame.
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
public class MeazelEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the single registered type; it stays null until initElements assigns it, and the
	 * suppliers, spawn rules, renderer and packet constructor all read it.
	 */
	public static EntityType entity = null;
	public MeazelEntity(DndmcModElements instance) {
		// The number is handed to the ModElement base unchanged.
		super(instance, 523);
		// The model handler goes on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors of CustomEntity serve as factories: the type one for normal spawning
		// and the packet one as the client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
		.setShouldReceiveVelocityUpdates(true)
		.setTrackingRange(64)
		.setUpdateInterval(3)
		.setCustomClientFactory(CustomEntity::new)
		.func_220321_a(0.6f, 1.8f)).func_206830_a("meazel")
		.setRegistryName("meazel");
		// The suppliers read the static field when they are called, not now, so they see the
		// assigned type.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's colours, passed through as given.
		elements.items.add(() -> new SpawnEggItem(entity, -15518968, -13750738,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("meazel_spawn_egg"));
		
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the two biome names below qualify; a ResourceLocation with no namespace resolves to
		// the default namespace, so "swamp" matches the built-in swamp.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The entry adds weight 3 with groups of 1 to 7 to the biome's monster spawner list; any
		// other biome returns above and gets no entry.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 1, 7));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is built later on the work queue rather than inside this setup event
		// handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the heightmap that ignores leaves, with the
		// monster class's check deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds the static type to a MobRenderer that uses the model below and a 0.5 shadow
			// size, overriding the texture lookup to return one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(MeazelEntity.entity,
	renderManager -> {
		return new MobRenderer(renderManager, new ModelMeazel(), 0.5f) {
			public ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("dndmc:textures/meazel.png");
			}
		};
	});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four attributes; each call
		// returns the builder, which is reassigned and chained.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 35);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		// The finished map is stored against the static type, so the type must already exist when
		// this deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * A client spawn packet is turned into the static type by way of the other constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are split between two selectors, with priorities numbered 1 to 6 across both;
			// a lower number wins when goals compete within one selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal((MobEntity) this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops come first, then one extra stack of a single item is always
			// dropped.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the registry by id on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcapliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcaphurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcapdeath"));
		}

	}
	public static class ModelMeazel extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelMeazel() {
			// Both texture dimensions are 64, the space the texU and texV offsets below index
			// into.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			// Each part's pivot is set before its boxes, whose x, y and z values are offsets from
			// that pivot.
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			addBoxHelper(right_leg, 28, 14, -1.5F, 7.0F, -3.75F, 3, 2, 6, 0, false);
			addBoxHelper(right_leg, 0, 39, -1.5F, 0.0F, -1.75F, 3, 7, 4, 0, false);
			addBoxHelper(right_leg, 26, 0, -1.5F, 0.0F, -2.75F, 6, 1, 1, 0, false);
			addBoxHelper(right_leg, 22, 14, -0.5F, 1.0F, -2.75F, 4, 1, 1, 0, false);
			addBoxHelper(right_leg, 0, 15, 0.5F, 2.0F, -2.75F, 2, 1, 1, 0, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			addBoxHelper(left_leg, 26, 6, -1.5F, 7.0F, -3.5F, 3, 2, 6, 0, false);
			addBoxHelper(left_leg, 38, 0, -1.5F, 0.0F, -1.5F, 3, 7, 4, 0, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 25, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			addBoxHelper(right_arm, 34, 34, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0, false);
			addBoxHelper(right_arm, 22, 12, -2.0F, 6.0F, 2.0F, 1, 1, 1, 0, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 4.0F, -3.0F, 1, 5, 1, 0, false);
			addBoxHelper(right_arm, 40, 11, -2.0F, 5.0F, -9.0F, 1, 3, 6, 0, false);
			addBoxHelper(right_arm, 0, 12, -2.0F, 6.0F, -11.0F, 1, 1, 2, 0, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 22, 22, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0, false);
			addBoxHelper(head, 0, 12, -4.0F, -3.0F, -1.5F, 8, 6, 6, 0, false);
			// This box and the next share texture origin 0,0 and differ only by one unit in z.
			addBoxHelper(head, 0, 0, -5.0F, -4.0F, 0.5F, 10, 6, 6, 0, false);
			addBoxHelper(head, 0, 0, -5.0F, -4.0F, 1.5F, 10, 6, 6, 0, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			addBoxHelper(left_arm, 22, 34, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the six parts one after another with the same light, overlay and colour, so no
			// part is tinted differently.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Writes all three rotation fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; for example f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same call on f with opposite signs, so they swing against each
			// other, while the arms use f times 0.6662 with a π shift between them; every limb is
			// multiplied by f1, so f1 = 0 leaves all four limbs unrotated.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
		}

	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the flag is left as it was.
		MeazelEntity.addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer and so also applies to any later box added without an
		// explicit value.
		renderer.field_78809_i = mirror;
		// The box has corner x,y,z, size dx,dy,dz, is grown by delta, and takes its texture from
		// texU,texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
