/*
 * Defines a hostile mob as a Forge mod element. It builds and registers the entity type and a
 * spawn egg, and adds the mob to the monster spawn list of five mountain biomes. During common
 * setup it sets the mob's attributes and ground spawn rule, and on the client it binds a
 * seven-part box model and a texture to the type. The static entity field links these steps:
 * initElements fills it, and the biome handler, the setup code, the renderer registration and the
 * packet-based constructor all read it afterwards, so initElements must run first. The mob melees
 * whatever damages it, rejects some damage sources and drops one extra item on death, while the
 * model swings three legs and three arms from the walk cycle.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.RubyItem;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class XornEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public XornEntity(DndmcModElements instance) {
		super(instance, 276);
		// Model registration listens on the mod bus, while this object goes on the Forge bus so
		// addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// The type is sized 1.5 wide and 3.0 tall, with tracking range 64, update interval 3 and
		// velocity updates on. The custom client factory makes the client build the entity through
		// the packet constructor, which pairs with the spawn packet returned by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.5f, 3.0f)).func_206830_a("xorn").setRegistryName("xorn");
		// Registered through a supplier so the registry reads the field when it registers, after
		// the assignment above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colors, and the egg is placed in the
		// mod's spawns creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -11269365, -11776, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("xorn_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the five names below sets the flag; a biome with a null name equals none of
		// them and gets no spawn.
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
		// Weight 1 with group size 1 to 1: each successful pick places exactly one mob, chosen
		// against the biome's other monster entries by weight.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run after the parallel common-setup work instead of
		// inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on the ground, at the surface found by the heightmap that ignores leaves,
		// and only when MonsterEntity's static spawn check passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		/**
		 * Client only; this handler is registered on the mod bus in the constructor, which is
		 * where the model registry event arrives.
		 */
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer uses a 0.5 shadow radius and returns the same texture for
			// every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelXorn(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/xorn.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder, then overrides four values: movement speed
		// 0.3, max health 73, armor 18 and attack damage 6.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 73);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		// Stores the finished map under this type; instances created from the type take their
		// attributes from this entry.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory; it ignores the packet contents and takes the type
		 * from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Death drops 30 experience, and setting the no-AI flag to false keeps the goals below
			// running.
			field_70728_aV = 30;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client build the entity through the custom factory
			// registered above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals compete for the same controls. Melee chases at base
			// speed without long memory of a lost target, and wandering moves at speed 0.8.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			// Retaliation is the only target goal and excludes no classes, so the mob fights only
			// something whose damage got past the filter in func_70097_a.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			// Undefined creature attribute, so damage bonuses tied to undead or arthropod mobs do
			// not apply.
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal special drops, always adds one of RubyItem.block, whatever the
			// looting level and whether a player hit it recently.
			this.func_199701_a_(new ItemStack(RubyItem.block, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks up the generic hurt sound in the Forge registry on every call; the damage
			// source does not change it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		// Immune to arrows and to damage dealt directly by players
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The test uses the immediate source, so a player's arrow is stopped by the first
			// check and a player's melee hit by the second. Sources without an immediate entity,
			// and projectiles of other classes, reach the normal handling.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Seven root parts, none attached to another, each rendered and animated on its own.
	 */
	public static class ModelXorn extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;
		private final ModelRenderer arm3;

		public ModelXorn() {
			// The texture sheet is 256 by 256, and every box's texture offset below is read from
			// this sheet.
			field_78090_t = 256;
			field_78089_u = 256;

			head = new ModelRenderer(this);
			// Pivot of the head part; all its boxes are offset from here, and the animation code
			// never rotates this part.
			head.func_78793_a(0.0F, 3.0F, -12.0F);
			addBoxHelper(head, 0, 14, -4.0F, -24.0F, -3.0F, 8, 6, 1, 0.0F, false);
			addBoxHelper(head, 14, 0, 4.0F, -23.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 4, 0, -14.0F, -23.0F, 15.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 10, 0, -5.0F, -23.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 13.0F, -24.0F, 7.0F, 1, 6, 8, 0.0F, false);
			addBoxHelper(head, 18, 56, 13.0F, -23.0F, 15.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -14.0F, -23.0F, 6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 18, 61, 13.0F, -23.0F, 6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 56, -14.0F, -24.0F, 7.0F, 1, 6, 8, 0.0F, false);
			addBoxHelper(head, 50, 56, -11.0F, -30.0F, 0.0F, 2, 2, 23, 0.0F, false);
			addBoxHelper(head, 27, 56, -9.0F, -30.0F, 0.0F, 18, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 56, 9.0F, -30.0F, 0.0F, 2, 2, 23, 0.0F, false);
			addBoxHelper(head, 27, 68, -7.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false);
			// The largest box of the head part, 26 by 29 by 27, forms the main block of the model;
			// the many one-wide boxes around it are small details.
			addBoxHelper(head, 0, 0, -13.0F, -28.0F, -2.0F, 26, 29, 27, 0.0F, false);
			addBoxHelper(head, 14, 56, -9.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 59, 64, -11.0F, -33.0F, 14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 63, 64, -11.0F, -33.0F, 10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 51, 64, -11.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 18, 66, -11.0F, -33.0F, 6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 66, 67, -11.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 21, 22, -11.0F, -34.0F, 12.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 55, 64, -11.0F, -33.0F, 18.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 31, 64, 8.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 21, 14, -11.0F, -34.0F, 20.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 67, 60, 1.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 35, 64, -9.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 22, 0, -11.0F, -34.0F, 8.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 22, 5, -11.0F, -34.0F, 2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 22, 19, -11.0F, -32.0F, 16.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 27, 60, -9.0F, -30.0F, 21.0F, 18, 2, 2, 0.0F, false);
			addBoxHelper(head, 4, 56, -1.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 10, 56, -5.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 18, 5, -1.0F, -34.0F, 22.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 18, 18, 5.0F, -34.0F, 22.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 14, 61, -11.0F, -31.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 56, 9.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 22, 10, 3.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 18, 0, -7.0F, -34.0F, 22.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 16, 23, -3.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 27, 64, -5.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 12, 21, 10.0F, -34.0F, 2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 5, 1.0F, -32.0F, 22.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 43, 64, 10.0F, -33.0F, 10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 67, 56, 7.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 21, 10.0F, -34.0F, 16.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 8, 21, 10.0F, -34.0F, 6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 39, 64, 10.0F, -33.0F, 18.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 4, 21, 10.0F, -34.0F, 12.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 14, 5, 10.0F, -32.0F, 8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 47, 64, 10.0F, -33.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 10, 5, 10.0F, -32.0F, 14.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 4, 5, 10.0F, -32.0F, 22.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 10, 61, -3.0F, -32.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 4, 61, 3.0F, -32.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 61, 5.0F, -32.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 18, 10, 10.0F, -34.0F, 20.0F, 1, 4, 1, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.0F, 4.0F, -9.0F);
			// The box spans x -4 to 4 and z -5 to 5 around the pivot and hangs 20 down from it, so
			// a rotation about x swings it from its top.
			addBoxHelper(leg1, 96, 46, -4.0F, 0.0F, -5.0F, 8, 20, 10, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-9.0F, 4.0F, 5.0F);
			addBoxHelper(leg2, 98, 106, -4.0F, 0.0F, -5.0F, 8, 20, 10, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(9.0F, 4.0F, 5.0F);
			addBoxHelper(leg3, 106, 0, -4.0F, 0.0F, -5.0F, 8, 20, 10, 0.0F, false);

			arm1 = new ModelRenderer(this);
			// Arm pivots sit at y -13. Arm1's box extends 8 toward negative x, arm2's toward
			// positive x and arm3's toward positive z, so each arm hangs outward from its own side
			// of the body.
			arm1.func_78793_a(-13.0F, -13.0F, -2.0F);
			addBoxHelper(arm1, 0, 81, -8.0F, 0.0F, -5.0F, 8, 27, 10, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(13.0F, -13.0F, -2.0F);
			addBoxHelper(arm2, 36, 81, 0.0F, 0.0F, -5.0F, 8, 26, 10, 0.0F, false);

			arm3 = new ModelRenderer(this);
			arm3.func_78793_a(1.0F, -13.0F, 13.0F);
			addBoxHelper(arm3, 72, 81, -5.0F, 0.0F, 0.0F, 10, 27, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All seven parts draw with the same matrix, light, overlay and color, in this fixed
			// order.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Legs use the raw walk phase, with leg1 running opposite leg2 and leg3. With
			// limbSwing 0 and limbSwingAmount 1, leg1 tilts -1 radian and the other two +1;
			// standing still gives an amount of 0, so all three sit at 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Arms swing at 0.6662 times the walk phase. Adding PI negates the cosine, so arm3
			// always mirrors arm1 and arm2, which share one phase: with limbSwing 0 and amount
			// 0.5, arm1 and arm2 get 0.5 and arm3 gets -0.5.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.arm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Keeps whatever mirror flag the part already has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is written onto the part itself, so it stays set for boxes added to that
		// part later.
		renderer.field_78809_i = mirror;
		// Adds an unnamed box at the given corner and size, grown on every side by delta and
		// textured from offset texU, texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
