/*
 * Defines a hostile mob that spawns in desert, badlands and savanna biomes, together with its
 * spawn egg, AI goals, stats, and a client-side box model and renderer. The constructor subscribes
 * the element to both event buses. initElements builds the shared static EntityType that every
 * other part reads. init then queues attribute setup and spawn placement, and the client handler
 * binds ModelLamia and a texture to that type. CustomEntity holds the server-side behaviour, while
 * ModelLamia builds its boxes once and re-poses the limbs each frame from walk and look values.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronSpearItem;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
public class LamiaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, spawn rules, renderer and
	 * attribute setup all read it afterwards.
	 */
	public static EntityType entity = null;
	public LamiaEntity(DndmcModElements instance) {
		super(instance, 285);
		// The model handler goes on the mod event bus, while this element goes on the Forge bus so
		// that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the MONSTER-class type with velocity updates, a tracking range of 64 and an
		// update interval of 3. It uses CustomEntity::new both as the normal factory and as the
		// client factory that takes a spawn packet. The box is 0.8 by 2.2, and the registry name
		// is "lamia".
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8F, 2.2F)
				.func_206830_a("lamia").setRegistryName("lamia"));
		// Registration receives suppliers so the static field is read at registration time rather
		// than captured now.
		elements.entities.add(() -> entity);
		// The egg's two colour ints and its creative tab come from here; the egg spawns the same
		// shared entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -11383255, -9813497, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("lamia_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check only sets the flag, so a biome name that matches more than once still adds
		// one spawner.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 1 with a group size of exactly 1 to 1, added to the MONSTER spawner list of
		// each matching biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than done inline during common
		// setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground positions on the motion-blocking-no-leaves heightmap,
		// using MonsterEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5; the anonymous subclass only overrides the texture lookup to
				// return a fixed path.
				return new MobRenderer(renderManager, new ModelLamia(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/lamia.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity default attribute map and overrides four base values (0.3, 96,
		// 13, 5) before storing the built map against the entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 96);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the packet carries no type, so it delegates to the registered static
		 * type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 25 and keeps AI enabled before the spear is placed in the
			// main hand.
			this.field_70728_aV = 25;
			func_94061_f(false);
			// Every new instance, including client copies, starts holding one iron spear.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronSpearItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn packet so that clients build the entity through the custom
			// client factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// The parent goals are kept, and these are added after them. Lower numbers take
			// priority, so leaping and melee come before wandering, swimming and looking around.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.5, false));
			// The two targeting goals go into the second selector: retaliating against attackers
			// (3) and seeking Ankheg entities (7) without requiring sight.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge sound registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class ModelLamia extends EntityModel {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1A;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg3A;
		private final ModelRenderer Leg4A;
		private final ModelRenderer Head;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		public ModelLamia() {
			// The 128x128 texture size is set first because each ModelRenderer created below reads
			// the model's texture size when it is constructed.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			// Pivot at (0, 11, 9). The first box spans 10x10x27 from (-5, -8, -20) relative to
			// that pivot, so it reaches forward along negative z.
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			addBoxHelper(Body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 27, 0.0F, false);
			addBoxHelper(Body, 0, 0, -4.0F, -20.0F, -21.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(Body, 41, 41, -0.5F, -6.0F, 7.0F, 1, 13, 1, 0.0F, false);

			Leg1A = new ModelRenderer(this);
			// Legs 1 and 2 pivot at z=13 (rear) and legs 3 and 4 at z=-8 (front), with x = ±3 for
			// the two sides.
			Leg1A.func_78793_a(3.0F, 13.0F, 13.0F);
			addBoxHelper(Leg1A, 12, 63, -1.0F, 0.0F, -2.0F, 3, 9, 3, 0.0F, false);
			addBoxHelper(Leg1A, 51, 51, -1.0F, 9.0F, -5.0F, 3, 2, 6, 0.0F, false);

			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-3.0F, 13.0F, 13.0F);
			addBoxHelper(Leg2A, 0, 63, -2.0F, 0.0F, -2.0F, 3, 9, 3, 0.0F, false);
			addBoxHelper(Leg2A, 47, 17, -2.0F, 9.0F, -5.0F, 3, 2, 6, 0.0F, false);

			Leg3A = new ModelRenderer(this);
			Leg3A.func_78793_a(3.0F, 13.0F, -8.0F);
			addBoxHelper(Leg3A, 61, 61, -1.0F, 0.0F, -1.0F, 3, 9, 3, 0.0F, false);
			addBoxHelper(Leg3A, 59, 19, -1.0F, 9.0F, -4.0F, 3, 2, 6, 0.0F, false);

			Leg4A = new ModelRenderer(this);
			Leg4A.func_78793_a(-3.0F, 13.0F, -8.0F);
			addBoxHelper(Leg4A, 49, 60, -2.0F, 0.0F, -1.0F, 3, 9, 3, 0.0F, false);
			addBoxHelper(Leg4A, 59, 11, -2.0F, 9.0F, -4.0F, 3, 2, 6, 0.0F, false);

			Head = new ModelRenderer(this);
			// The fractional z pivot is balanced by the -4.2727 and 1.7273 box offsets, so the
			// head boxes sit at whole-number positions in model space.
			Head.func_78793_a(0.0F, -9.0F, -9.7273F);
			addBoxHelper(Head, 0, 16, -3.0F, -7.0F, -4.2727F, 6, 1, 6, 0.0F, false);
			addBoxHelper(Head, 51, 37, 3.0F, -6.0F, -4.2727F, 1, 6, 6, 0.0F, false);
			addBoxHelper(Head, 0, 49, -4.0F, -6.0F, -4.2727F, 1, 6, 6, 0.0F, false);
			addBoxHelper(Head, 61, 0, -3.0F, -6.0F, 1.7273F, 6, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 37, -3.0F, -6.0F, -4.2727F, 6, 6, 6, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(4.0F, -9.0F, -10.0F);
			addBoxHelper(leftarm, 47, 0, 0.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-4.0F, -9.0F, -10.0F);
			addBoxHelper(rightarm, 27, 37, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
			addBoxHelper(rightarm, 18, 18, -2.0F, 11.0F, 2.0F, 1, 1, 3, 0.0F, false);
			// These thin 1x1 boxes, 22 and 25 long, stretch forward from the right hand and move
			// with that arm's rotation.
			addBoxHelper(rightarm, 27, 37, -2.0F, 12.0F, -24.0F, 1, 1, 22, 0.0F, false);
			addBoxHelper(rightarm, 0, 37, -2.0F, 11.0F, -26.0F, 1, 1, 25, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is rendered separately with the same light, overlay and colour values, in
			// the same order as the fields.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Legs 1 and 3 (x=+3) swing in phase and legs 2 and 4 (x=-3) in the opposite phase.
			// For example, with f=0 and f1=1, cos(0)=1 gives +1 rad for 1 and 3 and -1 rad for 2
			// and 4; f1=0 leaves every leg at 0.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b((f * 1f)) * 1f * f1;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b((f * 1f)) * 1f * f1;
			// Converts degrees to radians, so f3=90 becomes 90/57.2958 ≈ 1.571 rad of head yaw.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.Leg2A.field_78795_f = MathHelper.func_76134_b((f * 1f)) * -1f * f1;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b((f * 1f)) * -1f * f1;
			// Adding π inverts the cosine, so the arms always swing opposite each other, at 0.6662
			// of the leg frequency.
			this.rightarm.field_78795_f = MathHelper.func_76134_b((f * 0.6662f + (float) Math.PI)) * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b((f * 0.6662f)) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so this overload never changes how later
		// boxes are mirrored.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is stored on the renderer before the box is added, so it also applies to boxes
		// added later through the four-float overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
