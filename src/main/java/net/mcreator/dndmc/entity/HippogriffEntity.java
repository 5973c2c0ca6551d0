/*
 * Defines a rideable hostile winged mob, registers it with Forge and the mod's element list, and
 * supplies its client model and renderer. The constructor hooks the class onto both event buses.
 * initElements then builds the EntityType into the static entity field and queues the type and a
 * spawn egg. That field is read by each later step: biome spawn injection, common setup
 * (attributes and spawn placement), renderer registration and the packet constructor of
 * CustomEntity. CustomEntity carries the behaviour (goals, drops, sounds, mounting on interaction
 * and passenger steering), while ModelHippogriff builds its cuboids once and animates legs, head
 * and wings.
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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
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
public class HippogriffEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and the other members of this class read it, so none of
	 * them may run earlier.
	 */
	public static EntityType entity = null;
	public HippogriffEntity(DndmcModElements instance) {
		super(instance, 195);
		// The model handler goes on the mod bus for model registration, while this instance goes
		// on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new HippogriffEntity.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.9 by 2.1 hitbox, tracking range 64 and update
		// interval 3. The custom client factory routes client spawn packets to the packet
		// constructor of CustomEntity.
		entity = (EntityType.Builder.func_220322_a(HippogriffEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(HippogriffEntity.CustomEntity::new).func_220321_a(0.9f, 2.1f))
						.func_206830_a("hippogriff").setRegistryName("hippogriff");
		// The lambda reads the static field when the supplier is called, so it sees the value
		// assigned just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours passed straight to SpawnEggItem, and
		// the egg is listed in the mod's spawns creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -7895161, -12770041, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hippogriff_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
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
		// Spawn weight 4, with groups of 1 to 5 per spawn attempt.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(HippogriffEntity.entity, 4, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(HippogriffEntity.entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Client-only renderer hookup, registered on the mod bus from the constructor.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Pairs the type with a MobRenderer using a fresh ModelHippogriff and shadow radius
			// 0.5, and each instance gets the one fixed texture returned below.
			RenderingRegistry.registerEntityRenderingHandler(HippogriffEntity.entity,
					renderManager -> new MobRenderer(renderManager, new HippogriffEntity.ModelHippogriff(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/hippogriff.png");
						}
					});
		}
	}

	/**
	 * Starts from the MobEntity defaults and overrides four attributes with 0.3, 20, 11 and 5,
	 * then stores the built map for the type. Each func_233815_a_ call returns the builder, which
	 * is reassigned to ammma.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when a spawn packet arrives; the packet's contents are not
		 * read and the static type is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(HippogriffEntity.entity, world);
		}

		public CustomEntity(EntityType<HippogriffEntity.CustomEntity> type, World world) {
			super(type, world);
			// Both constructors end here, so each instance gets 6 in the inherited field_70728_aV.
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override 
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

			@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151008_G, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by id on every call, using the griffin
			// ids in the dndmc namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffindeath"));
		}

			@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			{
				super.func_230254_b_(sourceentity, hand);
				sourceentity.func_184220_m(this);
			}
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			return retval;
		}

		// While ridden, the first passenger steers the mount
		@Override
		public void func_213352_e(Vector3d dir) {
			// Only the first passenger counts, and passenger is null when the list is empty.
			Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// The ridden branch reads passenger without a null check, relying on being ridden
			// meaning the list is non-empty.
			if (this.func_184207_aI()) {
				{
					// The mount takes the passenger's facing, copying it into the previous and
					// body/head rotation fields as well, and pitch is halved.
					this.field_70177_z = passenger.field_70177_z;
					this.field_70126_B = this.field_70177_z;
					this.field_70125_A = passenger.field_70125_A * 0.5F;
					this.func_70101_b(this.field_70177_z, this.field_70125_A);
					// While ridden the factor here is 0.15 times speed and the field at 1.0F
					// allows climbing full blocks. The unridden path below resets them to 0.02 and
					// 0.5.
					this.field_70747_aH = this.func_70689_ay() * 0.15F;
					this.field_70761_aq = passenger.field_70177_z;
					this.field_70759_as = passenger.field_70177_z;
					this.field_70138_W = 1.0F;
					if (passenger instanceof LivingEntity) {
					 	// Speed comes from the same attribute set to 0.3 in setupAttributes, and
					 	// the rider's strafe and forward input replace dir, which this branch
					 	// ignores.
					 	this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					 	float forward = ((LivingEntity) passenger).field_191988_bg;
					 	float strafe = ((LivingEntity) passenger).field_70702_br;
					 	super.func_213352_e(new Vector3d(strafe, 0, forward));
					}
					// Limb-swing easing: horizontal distance moved this tick times 4, capped at 1,
					// pulls the swing amount 40% toward it. For example, moving 0.1 gives 0.4, so
					// an amount of 0 becomes 0.16 and the swing position advances by 0.16; moving
					// 0.3 gives 1.2, capped to 1.
					this.field_184618_aE = this.field_70721_aZ;
					double d0 = this.func_226277_ct_() - this.field_70169_q;
					double d1 = this.func_226281_cx_() - this.field_70166_s;
					float pigMovementSpeedMultiplier = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;
					if (pigMovementSpeedMultiplier > 1.0F) {
						pigMovementSpeedMultiplier = 1.0F;
					}
					this.field_70721_aZ += (pigMovementSpeedMultiplier - this.field_70721_aZ) * 0.4F;
					this.field_184619_aG += this.field_70721_aZ;
					// Returning here skips the unridden defaults below.
					return;
				}
			}
			this.field_70138_W = 0.5F;
			this.field_70747_aH = 0.02F;
			super.func_213352_e(dir);
		}
	}

	/**
	 * Geometry is built once in the constructor; func_225597_a_ only rewrites rotation fields, and
	 * func_225598_a_ draws.
	 */
	public static class ModelHippogriff extends EntityModel {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1A;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg3A;
		private final ModelRenderer Leg4A;
		private final ModelRenderer Head;
		private final ModelRenderer wingright;
		private final ModelRenderer wingleft;

		public ModelHippogriff() {
			// The texture sheet is 128 by 128, and the texU/texV pairs below are pixel offsets
			// into it.
			field_78090_t = 128;
			field_78089_u = 128;
			Body = new ModelRenderer(this);
			// Each part's pivot is set before its boxes, whose coordinates are relative to that
			// pivot.
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			addBoxHelper(Body, 0, 0, -6.0F, -9.0F, -20.0F, 12, 11, 26, 0.0F, false);
			addBoxHelper(Body, 71, 80, -1.5F, -7.0F, 5.0F, 3, 14, 4, 0.0F, false);
			Leg1A = new ModelRenderer(this);
			Leg1A.func_78793_a(4.0F, 13.0F, 13.0F);
			addBoxHelper(Leg1A, 0, 81, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-4.0F, 13.0F, 13.0F);
			addBoxHelper(Leg2A, 80, 54, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			// The legs pivoted at z -9 are an 8-tall shank plus a foot and three 1x2x1 claws,
			// unlike the single 11-tall legs at z 13.
			Leg3A = new ModelRenderer(this);
			Leg3A.func_78793_a(4.0F, 13.0F, -9.0F);
			addBoxHelper(Leg3A, 16, 83, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(Leg3A, 30, 69, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(Leg3A, 4, 37, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg3A, 0, 37, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg3A, 22, 22, -1.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false);
			Leg4A = new ModelRenderer(this);
			Leg4A.func_78793_a(-4.0F, 13.0F, -9.0F);
			addBoxHelper(Leg4A, 82, 0, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(Leg4A, 70, 15, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(Leg4A, 0, 40, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg4A, 39, 39, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg4A, 8, 37, 0.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.0F, -11.0F);
			// Tilts the head 0.5236 rad, about 30 degrees; func_225597_a_ overwrites this same x
			// rotation from the look pitch on each call.
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(Head, 43, 72, -3.0F, -5.0F, -6.0F, 6, 5, 8, 0.0F, false);
			addBoxHelper(Head, 0, 0, -2.0F, -3.5F, -6.0622F, 4, 12, 8, 0.0F, false);
			addBoxHelper(Head, 50, 14, -3.5F, -6.0F, -5.01F, 7, 1, 6, 0.0F, false);
			addBoxHelper(Head, 0, 4, -1.5F, -6.0F, 1.99F, 3, 1, 1, 0.0F, false);
			addBoxHelper(Head, 10, 22, -2.5F, -6.0F, 0.99F, 5, 1, 1, 0.0F, false);
			addBoxHelper(Head, 10, 20, -2.5F, -6.0F, -6.01F, 5, 1, 1, 0.0F, false);
			addBoxHelper(Head, 65, 54, -2.0F, -5.0F, -9.0F, 4, 5, 3, 0.0F, false);
			addBoxHelper(Head, 16, 0, -1.0F, -5.0F, -13.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(Head, 0, 20, -2.0F, -5.0F, -10.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(Head, 0, 0, -1.0F, -4.0F, -14.0F, 2, 3, 1, 0.0F, false);
			// The wings mirror each other: the right wing's boxes run toward negative x from a
			// pivot at -6, the left's toward positive x from 6, each reaching 28 units out.
			wingright = new ModelRenderer(this);
			wingright.func_78793_a(-6.0F, 2.0F, -3.0F);
			addBoxHelper(wingright, 0, 52, -10.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false);
			addBoxHelper(wingright, 39, 39, -23.0F, 0.0F, -7.0F, 13, 2, 13, 0.0F, false);
			addBoxHelper(wingright, 48, 56, -25.0F, 0.0F, -6.0F, 2, 2, 13, 0.0F, false);
			addBoxHelper(wingright, 15, 68, -26.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false);
			addBoxHelper(wingright, 0, 66, -27.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false);
			addBoxHelper(wingright, 79, 28, -28.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false);
			wingleft = new ModelRenderer(this);
			wingleft.func_78793_a(6.0F, 2.0F, -3.0F);
			addBoxHelper(wingleft, 50, 0, 0.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false);
			addBoxHelper(wingleft, 0, 37, 10.0F, 0.0F, -7.0F, 13, 2, 13, 0.0F, false);
			addBoxHelper(wingleft, 31, 54, 23.0F, 0.0F, -6.0F, 2, 2, 13, 0.0F, false);
			addBoxHelper(wingleft, 65, 65, 25.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false);
			addBoxHelper(wingleft, 63, 24, 26.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false);
			addBoxHelper(wingleft, 78, 14, 27.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false);
		}

		/**
		 * Draws the eight parts with identical light, overlay and colour; a new part must be added
		 * here as well or it will not render.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three rotation angles of one part, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f drives the gait phase and f1 scales it, so with f1 at 0 the legs and wings hold still.
		 * Leg1A and Leg2A swing opposite to Leg3A and Leg4A; for example, cos(f) = 1 and f1 = 0.5
		 * give -0.5 and 0.5 rad.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Look angles arrive in degrees and are divided by 180/π, so 90 becomes about 1.571
			// rad.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both wings get this same value, a cosine at 0.6662 times the phase shifted by π, so
			// they flap slower than the legs.
			this.wingright.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.wingleft.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer after this call, so later boxes added through the
		// shorter overload inherit it. The box itself is unnamed, sized dx by dy by dz from (x, y,
		// z), grown by delta and textured from texU, texV.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
