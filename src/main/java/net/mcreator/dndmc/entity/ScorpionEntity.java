/*
 * Defines a hostile ground mob, with its spawning, attributes, AI, drops, sounds, on-contact hook
 * and a hand-built client model and renderer. The constructor hooks the element onto both event
 * buses. initElements then builds the EntityType into the shared static field, which every later
 * step reads, so it must run first. BiomeLoadingEvent adds the mob to chosen biomes, and init
 * defers the attribute setup and registers spawn placement and dungeon use. On the client,
 * ModelRegisterHandler binds a MobRenderer that draws ModelScorpion, whose parts are built once
 * and animated from the walk and head-look inputs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidicGlandItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.ScorpionPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
import net.minecraftforge.common.DungeonHooks;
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
public class ScorpionEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed and null until initElements assigns it; the biome handler, init, the renderer, the
	 * spawn egg and the packet constructor of CustomEntity all read it.
	 */
	public static EntityType entity = null;
	public ScorpionEntity(DndmcModElements instance) {
		super(instance, 273);
		// The handler goes on the mod bus, where ModelRegistryEvent is fired, while this instance
		// goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is used twice and resolves to a different constructor each time: the
		// (EntityType, World) one for the normal factory and the (SpawnEntity, World) one for the
		// client factory. The builder result gets the string id "scorpion" and the registry name
		// "scorpion".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)).func_206830_a("scorpion").setRegistryName("scorpion");
		// Both registrations are suppliers, so entity is read when they are invoked, not when they
		// are added.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours as packed ARGB values;
		// the egg is placed in the DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16250872, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("scorpion_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag becomes true if the loading biome's name equals any of the ten listed ids;
		// names without a namespace resolve to the vanilla "minecraft" namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		// Any biome not in the list leaves its spawn settings untouched.
		if (!biomeCriteria)
			return;
		// Adds a MONSTER spawner entry with weight 4 and groups of 1 to 3, so a matching biome
		// spawns this mob alongside its other monsters.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue, so setupAttributes runs later
		// on the main thread rather than inside the parallel common-setup callback.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Registers ground placement against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds this type to Forge's dungeon spawner pool with weight 180 relative to the other
		// entries.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory creates a new ModelScorpion for each renderer and passes 0.5f
			// as the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ScorpionEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelScorpion(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/scorpion.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base map returned by MobEntity.func_233666_p_ and overrides four
		// attributes with 0.3, 20, 5 and 3. Each func_233815_a_ call returns the builder, which is
		// reassigned before the built map is stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory when the spawn packet arrives; it ignores the packet's
			// contents and builds from the static type, so it needs initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are registered first, and the ones below are added after them. The
			// hurt-by and nearest-player goals go to field_70715_bh and the rest to
			// field_70714_bg; the number given with each goal orders it within its selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Adds the 'hurt by target' task (if we're attacked, retaliate against our attacker)
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Adds the wander task that happens when the entity isn't doing anything else
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			// Adds the task of looking around randomly
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Keeps the entity afloat in water
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));

			// Leap goal with 0.5f as its vertical leap factor, registered after the swim goal.
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5f));
			// Chooses players as targets, with false passed for both the line-of-sight and
			// nearby-only options of NearestAttackableTargetGoal.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean wasRecentlyHit) {
			// After the superclass drop handling, exactly one AcidicGlandItem.block stack is
			// passed to func_199701_a_, whatever the looting level or wasRecentlyHit.
			super.func_213333_a(source, looting, wasRecentlyHit);
			this.func_199701_a_(new ItemStack(AcidicGlandItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up in the Forge sound registry by id on every call
			// instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpionliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpionhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpiondeath"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass contact behaviour runs before the procedure. Only this entity is put
			// in the dependency map, under the key "entity", and that map is the procedure's only
			// input.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ScorpionPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Sixteen parts built with a 128 by 128 texture setting. Left legs pivot at x = -4 with boxes
	 * reaching out to x = -15, and right legs pivot at x = 4 reaching to x = 15.
	 */
	public static class ModelScorpion extends EntityModel {
		/**
		 * Each part is final and created once in the constructor; the render and animation methods
		 * work on these same fields, so a new part needs a field, construction here, and a line in
		 * the render method.
		 */
		private final ModelRenderer head;
		private final ModelRenderer body0;
		private final ModelRenderer body1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;
		private final ModelRenderer body;
		private final ModelRenderer body2;
		private final ModelRenderer body3;
		private final ModelRenderer body4;
		private final ModelRenderer body5;
		public ModelScorpion() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			// Every part is built the same way: set its pivot with func_78793_a, optionally set a
			// fixed rotation, then add boxes given as texture u, v, then corner offset and size.
			head.func_78793_a(0.0F, 15.0F, -10.0F);
			addBoxHelper(head, 26, 26, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, false);
			body0 = new ModelRenderer(this);
			body0.func_78793_a(0.0F, 15.0F, 0.0F);
			addBoxHelper(body0, 0, 0, -6.0F, -3.0F, -10.0F, 12, 7, 7, 0.0F, false);
			addBoxHelper(body0, 0, 31, -9.0F, 3.0F, -20.0F, 3, 3, 12, 0.0F, false);
			addBoxHelper(body0, 26, 2, 6.0F, 3.0F, -20.0F, 3, 3, 12, 0.0F, false);
			addBoxHelper(body0, 0, 63, 5.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false);
			addBoxHelper(body0, 18, 62, -10.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false);
			addBoxHelper(body0, 50, 62, 8.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false);
			addBoxHelper(body0, 34, 62, -7.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false);
			addBoxHelper(body0, 48, 50, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false);
			body1 = new ModelRenderer(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 15.0F, 2.0F);
			// 0.7854 rad is 45 degrees and 0.2618 rad is 15 degrees. Each left/right pair gets
			// opposite y rotations, and leg0/leg1 and leg6/leg7 use opposite signs to each other,
			// as do leg2/leg3 and leg4/leg5, so the outer pairs fan one way and the inner pairs
			// the other.
			setRotationAngle(leg0, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(leg0, 36, 46, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg0, 66, 66, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 15.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(leg1, 0, 46, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg1, 0, 14, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 15.0F, 1.0F);
			setRotationAngle(leg2, 0.0F, 0.2618F, 0.0F);
			addBoxHelper(leg2, 44, 8, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg2, 67, 12, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 15.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(leg3, 44, 4, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg3, 0, 31, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(leg4, 44, 0, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg4, 14, 71, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(4.0F, 15.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.0F);
			addBoxHelper(leg5, 30, 42, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg5, 18, 31, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-4.0F, 15.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(leg6, 23, 21, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg6, 22, 71, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(4.0F, 15.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(leg7, 30, 71, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(leg7, 23, 17, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, 7.0F);
			// From body to body5 the fixed x rotation grows, 0.6109, 1.1345, 2.0071, 2.7053,
			// 3.0543 rad (about 35, 65, 115, 155 and 175 degrees), while the pivot y falls from 23
			// to -16, bending the chain of segments upward and back over the body.
			setRotationAngle(body, 0.6109F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 14, -3.0F, -12.0F, -1.0F, 6, 6, 11, 0.0F, false);
			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 15.0F, 23.0F);
			setRotationAngle(body2, 1.1345F, 0.0F, 0.0F);
			addBoxHelper(body2, 0, 50, -2.0F, -16.2426F, -2.4142F, 4, 5, 8, 0.0F, false);
			body3 = new ModelRenderer(this);
			body3.func_78793_a(0.0F, -2.0F, 25.0F);
			setRotationAngle(body3, 2.0071F, 0.0F, 0.0F);
			addBoxHelper(body3, 53, 19, -2.0F, -16.2426F, -2.4142F, 4, 5, 6, 0.0F, false);
			body4 = new ModelRenderer(this);
			body4.func_78793_a(0.0F, -12.0F, 16.0F);
			setRotationAngle(body4, 2.7053F, 0.0F, 0.0F);
			addBoxHelper(body4, 24, 50, -2.0F, -15.2426F, -2.4142F, 4, 4, 8, 0.0F, false);
			body5 = new ModelRenderer(this);
			body5.func_78793_a(0.0F, -16.0F, 5.0F);
			setRotationAngle(body5, 3.0543F, 0.0F, 0.0F);
			addBoxHelper(body5, 58, 30, -1.0F, -14.2426F, -2.4142F, 2, 2, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All sixteen parts are drawn with the same matrix, buffer, light, overlay and colour
			// arguments, in field order; a part left out here would never be drawn.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The x parameter goes to field_78795_f, the same field the animation method
			// overwrites on every leg, while the y rotations set in the constructor are left
			// alone.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float f, float f1, float f2, float f3, float f4) {
			// 57.295776 is degrees per radian (180 / pi), so the angle inputs f3 and f4 are
			// converted to radians; for example f3 = 90 gives a head value of 90 / 57.295776 ≈
			// 1.5708.
			float rot = 57.295776f;

			this.head.field_78796_g = f3 / rot;
			this.head.field_78795_f = f4 / rot;

			// Left legs (-1) and right legs (+1) get the same value with opposite sign, so each
			// pair swings in opposition, scaled by f1; when f1 is 0 every leg's value is 0.
			this.leg0.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * -1.0f) * f1;
			this.leg1.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * 1.0f) * f1;
			this.leg4.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * -1.0f) * f1;
			this.leg5.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * 1.0f) * f1;
			this.leg2.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * -1.0f) * f1;
			this.leg3.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * 1.0f) * f1;
			this.leg6.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * -1.0f) * f1;
			this.leg7.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * 1.0f) * f1;
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// Reuses the renderer's current field_78809_i, so the flag stays as it was.
		addBoxHelper(renderer, u, v, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean r) {
		// The flag is assigned before the box is added, so the flag given is the one in place when
		// the box is created; the box gets an empty name, and u and v are passed last.
		renderer.field_78809_i = r;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, u, v);
	}
}
