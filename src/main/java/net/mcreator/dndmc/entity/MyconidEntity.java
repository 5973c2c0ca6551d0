/*
 * Registers a hostile mob type and its spawn egg, and adds the mob to the monster spawn list of
 * the biomes named below. At common setup it sets the mob's attribute values and ground spawn
 * placement, and on the client it binds a renderer that draws the hand-built box model with one
 * fixed texture. The static entity field is the shared state: initElements fills it, and the spawn
 * egg supplier, biome hook, setup code, renderer and packet constructor all read it afterwards, so
 * they depend on initElements having run first. The mob has both a melee goal and a ranged goal
 * that fires through SporeSpellItem.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SporeSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class MyconidEntity extends DndmcModElements.ModElement {
	/**
	 * Raw type that stays null until initElements runs; every member that reads it assumes that
	 * call has already happened.
	 */
	public static EntityType entity = null;
	public MyconidEntity(DndmcModElements instance) {
		super(instance, 268);
		// Model registration goes on the mod event bus, while this instance goes on the Forge bus,
		// which is where the BiomeLoadingEvent handler below is delivered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves both normal creation and the custom client
		// factory, and the mob's size of 0.6 by 1.8 is passed in this chain.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("myconid").setRegistryName("myconid"));
		// Both entries are suppliers, so the lists read entity only when they are consumed later;
		// the spawn egg lambda reads the field at that point, not its value now.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7720912, -14609659, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("myconid_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag stays false unless the loading biome's name equals one of the listed names;
		// names without a namespace resolve to the minecraft namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_field_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		// Any other biome returns here before the spawn list is touched.
		if (!biomeCriteria)
			return;
		// Adds the mob to the MONSTER category only, with weight 7 and group sizes from 1 to 7.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 7, 1, 7));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than inline in the setup event,
		// while the placement rule below is registered straight away.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Kept as a separate instance because it listens on the mod bus, while the outer class listens
	 * on the Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Anonymous renderer with shadow radius 0.5 that returns the same texture location
				// for every instance of the mob.
				return new MobRenderer(renderManager, new ModelMyconid(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/myconid.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and sets four attribute values in turn, reassigning the
	 * returned builder each time. The built map is stored globally under entity, so this must run
	 * after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the client factory when a spawn packet arrives; it ignores the packet's contents
		 * and builds the mob from the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds a packet that lets the client recreate the mob through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and ranged goals share priority 1. HurtByTargetGoal goes in the separate
			// target selector with an empty class array, so no attacker type is excluded from
			// retaliation.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Ranged goal with speed 1.25, a 20-tick attack interval and a 10-block range. The
			// override makes func_75253_b return whatever func_75250_a returns, so both checks
			// always give the same answer.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the inherited drops and always adds one extra stack of a single block.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150337_Q, 1));
		}
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			// The sound is looked up by name in the Forge registry on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Ranged attacks are handed entirely to SporeSpellItem.shoot, with this mob as the
			// shooter.
			SporeSpellItem.shoot(this, target);
		}
	}

	/**
	 * Six parts are built once in the constructor. Render draws all of them, and func_225597_a_
	 * rotates five: bone, bone3, bone4, bone5 and bone6; bone2 is never rotated.
	 */
	public static class ModelMyconid extends EntityModel<Entity> {
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone;

		public ModelMyconid() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each box belongs to the ModelRenderer it is passed to, and rotations are set per
			// renderer, so all nine boxes on bone4 swing together as one part.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, 24.0F, 2.0F);
			addBoxHelper(bone2, 0, 46, -3.0F, -20.0F, -4.0F, 8, 10, 4, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.0F, 4.0F, 0.0F);
			addBoxHelper(bone3, 0, 0, 0.0F, 0.0F, -2.0F, 3, 10, 4, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, 4.0F, 0.0F);
			addBoxHelper(bone4, 23, 0, -3.0F, 7.0F, -15.0F, 3, 3, 13, 0.0F, false);
			addBoxHelper(bone4, 6, 14, -2.0F, 10.0F, -14.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone4, 11, 11, -2.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone4, 11, 15, -2.0F, 6.0F, -14.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone4, 0, 14, -2.0F, 8.0F, 2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bone4, 0, 23, -3.0F, 0.0F, -2.0F, 3, 10, 4, 0.0F, false);
			addBoxHelper(bone4, 10, 23, -2.0F, 6.0F, -10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone4, 10, 0, -2.0F, 10.0F, -6.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone4, 23, 23, -2.0F, 6.0F, -6.0F, 1, 1, 3, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(3.5F, 14.0F, 0.5F);
			addBoxHelper(bone5, 50, 22, -2.5F, 5.0F, -2.5F, 5, 5, 5, 0.0F, false);
			addBoxHelper(bone5, 0, 60, -1.5F, 0.0F, -1.5F, 3, 5, 3, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-3.5F, 14.0F, 0.5F);
			addBoxHelper(bone6, 23, 0, -1.5F, 0.0F, -1.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone6, 59, 32, -2.5F, 5.0F, -2.5F, 5, 5, 5, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 4.0F, 0.0F);
			addBoxHelper(bone, 48, 49, -8.0F, -13.0F, -5.0F, 3, 4, 9, 0.0F, false);
			addBoxHelper(bone, 23, 23, -5.0F, -14.0F, -5.0F, 9, 6, 9, 0.0F, false);
			addBoxHelper(bone, 19, 59, -3.0F, -8.0F, -3.0F, 6, 8, 5, 0.0F, false);
			addBoxHelper(bone, 42, 16, -8.0F, -12.0F, -10.0F, 15, 4, 2, 0.0F, false);
			addBoxHelper(bone, 42, 0, -8.0F, -13.0F, 4.0F, 15, 4, 3, 0.0F, false);
			addBoxHelper(bone, 42, 7, -8.0F, -12.0F, 7.0F, 15, 4, 2, 0.0F, false);
			addBoxHelper(bone, 0, 23, -10.0F, -12.0F, -10.0F, 2, 4, 19, 0.0F, false);
			addBoxHelper(bone, 0, 0, 7.0F, -12.0F, -10.0F, 2, 4, 19, 0.0F, false);
			addBoxHelper(bone, 24, 46, 4.0F, -13.0F, -5.0F, 3, 4, 9, 0.0F, false);
			addBoxHelper(bone, 42, 42, -8.0F, -13.0F, -8.0F, 15, 4, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour values, and none is
			// skipped.
			bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields of the given part in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// bone3 and bone4 use the same helper and the same rate of 0.6662, with bone3's
			// argument shifted by π. bone5 and bone6 take one shared value multiplied by 1 and -1,
			// so their angles are exact opposites. All four angles are scaled by f1, so when f1 is
			// 0 every one of them is 0.
			this.bone3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.bone5.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.bone4.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708, and f4 =
			// -45 gives about -0.7854 on the other axis.
			this.bone.field_78796_g = (float) f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = (float) f4 / (180F / (float) Math.PI);
			this.bone6.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
		}
	}

	/**
	 * The short form keeps whatever mirror flag the renderer already has by passing that current
	 * value through.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer itself and stays set after this call, so later
		// short-form calls on the same renderer inherit it; every call in this file passes false.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, and the texture offset is passed after the size and
		// inflation even though this method takes it first.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
