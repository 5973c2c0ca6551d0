/*
 * Registers a hostile mob named "goat" with the mod. initElements builds its entity type and a
 * spawn egg. A Forge-bus listener adds spawn entries to nine named biomes, and common setup queues
 * attribute registration and sets spawn placement. The static entity field is written in
 * initElements and read by every later step, so initElements must run before the others.
 * CustomEntity holds the mob's behaviour: AI goals, drops, sounds, fall-damage handling and
 * right-click forwarding to a procedure. ModelGoat, drawn by a MobRenderer registered on the
 * client, renders six separate parts and swings the legs in diagonal pairs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GoatRightClickedOnEntityProcedure;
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
public class GoatEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the renderer, spawn rules, attributes and the packet
	 * constructor all read it, so any of them running first would get null.
	 */
	public static EntityType entity = null;

	public GoatEntity(DndmcModElements instance) {
		super(instance, 145);
		// The model handler goes on the mod event bus, where ModelRegistryEvent fires, while this
		// instance goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given both as the normal factory and as the custom client factory,
		// so clients build the mob through the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6F, 1.8F).func_206830_a("goat").setRegistryName("goat");
		// Registration lists take suppliers, so the entity and egg are only read when those lists
		// are processed, after the type above exists.
		elements.entities.add(() -> entity);
		// The spawn egg is placed in the DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -3355648, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("goat_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check only ever sets the flag, so their order does not matter; a name matching none
		// of the nine leaves the event untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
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
		// Monster spawn entry with weight 20 and groups of 1 to 6.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 20, 1, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the work queue rather than run directly inside
		// this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns must be on the ground, using the heightmap that ignores leaves, and must pass
		// MonsterEntity's spawn-rule predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory is called with the render manager; 0.5f is the MobRenderer
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGoat(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/goat.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity default attribute builder and overrides four base values; each
	 * call returns the builder, so the reassignments chain. The built map is stored for entity,
	 * which must already be non-null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when a client receives the spawn packet; the packet contents are ignored and the
		 * type comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client-side factory set in initElements be
			// used.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179561_bm, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient, hurt and death hooks all look up the same sound name, so all three play
			// the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goatliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goatliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goatliving"));
		}

		// Immune to fall damage
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The result is fixed before the parent interaction runs, so whatever the parent
			// returns is discarded and this value is returned.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// The procedure reads its inputs from this map by these string keys; the coordinates
			// are boxed as Double.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			// The procedure runs on whichever side handled the click, after the parent
			// interaction.
			GoatRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}

	public static class ModelGoat extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		private final ModelRenderer backleft;
		private final ModelRenderer head;

		public ModelGoat() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part gets a pivot and one or more boxes whose texture offsets point into the
			// goat texture; no part is added as a child of another, so each moves only about its
			// own pivot.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 27.0F, 0.0F);
			// The first body box is small and sits at the back end; the second is the main 8 by 7
			// by 17 trunk.
			addBoxHelper(body, 33, 10, -1.0F, -15.0F, 11.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -4.0F, -17.0F, -6.0F, 8, 7, 17, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(2.5F, 17.0F, -4.5F);
			addBoxHelper(leftleg, 0, 0, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-2.5F, 17.0F, -4.5F);
			addBoxHelper(rightleg, 33, 0, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false);

			backright = new ModelRenderer(this);
			backright.func_78793_a(-2.5F, 17.0F, 9.5F);
			addBoxHelper(backright, 29, 31, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false);

			backleft = new ModelRenderer(this);
			backleft.func_78793_a(2.5F, 17.0F, 9.5F);
			addBoxHelper(backleft, 20, 24, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 10.0F, -6.0F);
			addBoxHelper(head, 9, 0, -1.5F, 2.0F, -5.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 10, -1.5F, -2.0F, -8.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(head, 0, 34, 1.5F, -8.0F, -1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 32, 24, 2.5F, -4.0F, -2.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 9, 7, -3.5F, -4.0F, -2.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 4, 34, -2.5F, -8.0F, -1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 12, 12, -0.5F, 3.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 24, -2.5F, -3.0F, -5.0F, 5, 5, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is drawn once with the same light, overlay and colour, so a tint passed
			// in applies to the whole model.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, for example a yaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All four legs use the same function of limbSwing scaled by limbSwingAmount. The
			// signs pair right front with back right and left front with back left, so the two
			// sides swing opposite ways. With a function value of 0.5 and amount 0.8, the right
			// legs get 0.4 and the left legs -0.4.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set before the box is added so that box uses it, and it stays on the
		// renderer, so later calls through the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
