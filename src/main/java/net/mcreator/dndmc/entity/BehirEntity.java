/*
 * Defines the behir monster for the mod and registers it: its entity type, spawn egg, spawn entry,
 * spawn placement, attributes and client renderer. initElements builds the EntityType into the
 * static entity field, and every other registration step (biome spawns, placement, attributes,
 * renderer, the packet constructor) reads that field, so initElements has to run before them or
 * they see null. CustomEntity holds the server-side behaviour: AI goals, drops, sounds, damage
 * filtering and a ranged attack that hands off to LightningItem.shoot. ModelBehir and the two
 * addBoxHelper overloads build and animate the client-side model that the renderer draws with the
 * behir texture.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LightningItem;
import net.mcreator.dndmc.item.LightningRodItem;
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
public class BehirEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; it is then shared by registration, spawning, the renderer and
	 * the CustomEntity packet constructor.
	 */
	public static EntityType entity = null;
	public BehirEntity(DndmcModElements instance) {
		super(instance, 256);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, which ignores the packet and
		// rebuilds the entity from the static type.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(3.5f, 6f).func_206830_a("behir").setRegistryName("behir");
		// Both registrations are suppliers, so the spawn egg reads entity only when the supplier
		// is called, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16170183, -16089213, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("behir_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs once per loading biome with no filter, so the behir is added to the MONSTER spawn
		// list of every biome, with weight 1 and group size exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(BehirEntity.entity, 1, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is stored after common setup finishes rather than from
		// inside the event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs per render manager and gives each renderer its own ModelBehir; 0.5f
			// is passed as the third MobRenderer argument.
			RenderingRegistry.registerEntityRenderingHandler(BehirEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBehir(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/behir.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base builder, overrides four attributes with 0.3, 168, 17 and 3,
	 * builds the map and stores it for entity in GlobalEntityTypeAttributes.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 168);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used on the client through the factory set in initElements; relies on the static entity
		 * field being set already.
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
			// Uses Forge's spawn packet so the client builds the entity through the custom client
			// factory and not the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass's own goal setup, in two selectors:
			// field_70714_bg for actions and field_70715_bh for target choice.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Along with players, the behir targets the three ancient dragon entity types defined
			// in other classes of the mod.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AncientWhiteDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, AncientGreenDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, AncientRedDragonEntity.CustomEntity.class, false, false));
			// Shares priority 1 with the melee goal; the RangedAttackGoal fires by calling
			// func_82196_d through IRangedAttackMob.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {

				@Override
				public boolean func_75253_b() {
					// Makes the keep-running check return whatever the start check returns, so the
					// goal keeps running only while its start condition still holds.
					return func_75250_a();
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean wasRecentlyHit) {
			// Runs the normal drop logic first, then always adds one LightningRodItem.block stack,
			// whatever looting and wasRecentlyHit are.
			super.func_213333_a(source, looting, wasRecentlyHit);
			{
				ItemStack entityToSpawn = new ItemStack(LightningRodItem.block, 1);
				this.func_199701_a_(entityToSpawn);
			}
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge sound registry by id on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:behirliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:behirhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:behirdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by reference with the shared DamageSource constant; for that source the
			// method returns false without calling super, so the hit has no effect. Every other
			// source goes through normally.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// flval is ignored; the whole ranged attack is LightningItem.shoot from this mob
			// toward target.
			LightningItem.shoot(this, target);
		}
	}

	/**
	 * Fourteen parts: head, body, five leg parts per side and two arms; leg parts sit at z 12, 36,
	 * 60, 84 and 108, 24 units apart, at x -10 on the left and x 10 on the right.
	 */
	public static class ModelBehir extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left1;
		private final ModelRenderer left2;
		private final ModelRenderer left3;
		private final ModelRenderer left4;
		private final ModelRenderer left5;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer right3;
		private final ModelRenderer right4;
		private final ModelRenderer right5;
		public ModelBehir() {
			// Both set to 512 before any part is created; the texture offsets passed below all
			// fall in the 0 to 204 range.
			field_78090_t = 512;
			field_78089_u = 512;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -45.0F, -0.5F);
			// Every box in this model goes through the ten-argument addBoxHelper with mirror false
			// and delta 0.
			addBoxHelper(head, 157, 36, -7.0F, -15.0F, -39.5F, 14, 15, 19, 0.0F, false);
			addBoxHelper(head, 61, 0, 8.0F, -7.0F, 1.5F, 2, 4, 4, 0.0F, false);
			addBoxHelper(head, 61, 8, 8.0F, -9.0F, 5.5F, 2, 4, 4, 0.0F, false);
			addBoxHelper(head, 0, 13, 8.0F, -10.0F, -1.5F, 2, 4, 4, 0.0F, false);
			addBoxHelper(head, 69, 12, -10.0F, -7.0F, 1.5F, 2, 4, 4, 0.0F, false);
			addBoxHelper(head, 69, 4, -10.0F, -10.0F, -1.5F, 2, 4, 4, 0.0F, false);
			addBoxHelper(head, 0, 2, -5.0F, -18.0F, -35.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 74, -10.0F, -9.0F, 5.5F, 2, 4, 4, 0.0F, false);
			addBoxHelper(head, 8, 8, -10.0F, -14.0F, 6.5F, 2, 5, 4, 0.0F, false);
			addBoxHelper(head, 0, 136, 8.0F, -18.0F, -8.5F, 2, 4, 17, 0.0F, false);
			addBoxHelper(head, 79, 136, -8.0F, -18.0F, -20.5F, 16, 18, 29, 0.0F, false);
			addBoxHelper(head, 0, 9, -6.0F, -17.0F, -35.5F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 21, 140, -10.0F, -18.0F, -8.5F, 2, 4, 17, 0.0F, false);
			addBoxHelper(head, 0, 0, 8.0F, -14.0F, 6.5F, 2, 5, 4, 0.0F, false);
			addBoxHelper(head, 0, 0, 4.0F, -18.0F, -35.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 0, 3.0F, -17.0F, -35.5F, 3, 2, 1, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			// Boxes run along positive z, from the long 117-deep trunk at z -3 through segments
			// starting at z 114, 132 and 154 to a tail ending at z 213.
			addBoxHelper(body, 157, 0, -9.0F, -18.0F, 114.0F, 18, 17, 19, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -19.0F, -3.0F, 20, 19, 117, 0.0F, false);
			// The tall 53-high box rising from y -57 is the upright front section that the arms at
			// y -39 hang from.
			addBoxHelper(body, 0, 0, -10.0F, -57.0F, -9.0F, 20, 53, 21, 0.0F, false);
			addBoxHelper(body, 0, 74, -8.0F, -17.0F, 132.0F, 16, 15, 22, 0.0F, false);
			addBoxHelper(body, 0, 136, -5.0F, -14.0F, 154.0F, 10, 9, 59, 0.0F, false);
			left1 = new ModelRenderer(this);
			left1.func_78793_a(-10.0F, 1.0F, 12.0F);
			// Each leg part pairs a 7x3x12 box starting at y 20 with a 7x20x7 box starting at y 0,
			// so the flat box sits directly under the column; the other nine leg parts repeat this
			// shape.
			addBoxHelper(left1, 76, 204, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(left1, 138, 183, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			left2 = new ModelRenderer(this);
			left2.func_78793_a(-10.0F, 1.0F, 36.0F);
			addBoxHelper(left2, 38, 204, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(left2, 178, 90, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			left3 = new ModelRenderer(this);
			left3.func_78793_a(-10.0F, 1.0F, 60.0F);
			addBoxHelper(left3, 0, 204, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(left3, 169, 169, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			left4 = new ModelRenderer(this);
			left4.func_78793_a(-10.0F, 1.0F, 84.0F);
			addBoxHelper(left4, 192, 200, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(left4, 168, 136, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			left5 = new ModelRenderer(this);
			left5.func_78793_a(-10.0F, 1.0F, 108.0F);
			addBoxHelper(left5, 154, 198, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(left5, 28, 161, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(-10.0F, -39.0F, -3.5F);
			addBoxHelper(leftarm, 82, 0, -7.0F, 0.0F, -3.5F, 7, 25, 7, 0.0F, false);
			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(10.0F, -39.0F, -3.5F);
			addBoxHelper(rightarm, 76, 76, 0.0F, 0.0F, -3.5F, 7, 25, 7, 0.0F, false);
			right1 = new ModelRenderer(this);
			right1.func_78793_a(10.0F, 1.0F, 12.0F);
			addBoxHelper(right1, 197, 166, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(right1, 157, 70, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			right2 = new ModelRenderer(this);
			right2.func_78793_a(10.0F, 1.0F, 36.0F);
			addBoxHelper(right2, 196, 136, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(right2, 0, 157, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			right3 = new ModelRenderer(this);
			right3.func_78793_a(10.0F, 1.0F, 60.0F);
			addBoxHelper(right3, 185, 70, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(right3, 140, 136, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			right4 = new ModelRenderer(this);
			right4.func_78793_a(10.0F, 1.0F, 84.0F);
			addBoxHelper(right4, 185, 185, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(right4, 79, 136, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
			right5 = new ModelRenderer(this);
			right5.func_78793_a(10.0F, 1.0F, 108.0F);
			addBoxHelper(right5, 184, 151, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false);
			addBoxHelper(right5, 82, 32, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws all fourteen parts in a fixed order with the same light, overlay and colour; a
			// new part must also be added here or it is never drawn.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Assigns the three rotation fields of the given part from x, y and z in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The right arm's angle has π added inside func_76134_b's argument, while the left
			// arm's does not, which puts the two arms half a cycle out of phase at the same 0.6662
			// rate.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Left legs are multiplied by -1 and right legs by 1, so the sides always swing in
			// opposite directions; if func_76134_b(f) were 0.8 and f1 0.5, right legs get 0.4 and
			// left legs -0.4.
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left4.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left3.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left5.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			// Dividing by 180/π converts degrees to radians: f3 = 90 gives 90 / 57.2958 ≈ 1.5708,
			// a quarter turn.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right3.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right4.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right5.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			// Every leg and arm angle is multiplied by f1, so with f1 = 0 all limbs stay at
			// rotation 0 while the head still follows f3 and f4.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as the mirror flag, so the new box keeps
		// whatever mirroring the previous call left on the renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is assigned before the box is added, so the box is built with it, and it stays
		// set on the renderer for later calls of the nine-argument overload.
		renderer.field_78809_i = mirror;
		// The part name is empty and the arguments are reordered, with texU and texV moved after
		// delta as func_217178_a expects.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
