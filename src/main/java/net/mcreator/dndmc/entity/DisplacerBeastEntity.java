/*
 * Registers a hostile mob, its spawn egg, its world spawns, its attribute values and, on the
 * client, its renderer and box model. The constructor hooks the class onto both event buses.
 * initElements creates the EntityType and stores it in the static field that every other member
 * reads, so biome loading, common setup, the render handler and the network constructor all depend
 * on it having run first. CustomEntity holds the behaviour: goals, drops, sounds and a Forge spawn
 * packet. ModelDisplacerBeast builds eight parts from boxes through the addBoxHelper overloads,
 * draws them and swings six legs from walk speed.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
public class DisplacerBeastEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every member below and null until initElements assigns it, so anything reading it
	 * earlier gets null.
	 */
	public static EntityType entity = null;
	public DisplacerBeastEntity(DndmcModElements instance) {
		super(instance, 213);
		// The render handler goes on the mod bus, where ModelRegistryEvent is fired, while this
		// object, with its BiomeLoadingEvent listener, goes on the general Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type from CustomEntity::new as a monster, with tracking range 64 and update
		// interval 3. The same constructor reference is passed as the client factory, where the
		// expected parameter types select the packet constructor. The name passed to func_206830_a
		// matches the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.3f, 1.2f))
						.func_206830_a("displacer_beast").setRegistryName("displacer_beast");
		// Registered as a supplier, so the field is read when the supplier is called, not when the
		// lambda is made.
		elements.entities.add(() -> entity);
		// The egg reads entity when its supplier runs, so the assignment above must already have
		// happened by then.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("displacer_beast_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Nine biome names in the default namespace are checked one by one; any match sets the
		// flag, and a name not listed leaves it false so the method returns without touching the
		// spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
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
		// Appends one monster spawn entry with weight 2 and a group size of 1 to 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through the work queue, while the spawn placement
		// below is registered at once; both read entity, which must already be assigned.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns for this type are placed on ground at the heightmap that ignores leaves and must
		// pass the predicate MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept separate so only this listener sits on the mod bus; its one method is client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer uses a fresh ModelDisplacerBeast and a shadow size of 0.5, and returns
			// the same texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelDisplacerBeast(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/displacerbeast.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob builder and sets four attributes in turn to 0.3, 85, 9 and 7.
		// Each call returns the builder, which is reassigned, and the built map is then stored for
		// entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 85);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Hostile mob with melee and player-targeting goals, an extra drop and three sounds looked up
	 * by id.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor reached through the custom client factory; it ignores the packet
		 * and builds from the static type, so entity must be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both assignments run for every instance, since the packet constructor also ends up
			// here.
			field_70728_aV = 17;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept, then six goals are added at priorities 1 to 6 across
			// two selectors. field_70714_bg gets melee attack at speed 1.2, random walking at 0.8,
			// looking around and swimming. field_70715_bh gets retaliation against whoever hurt it
			// and targeting of the nearest player. Lower numbers win when goals compete within one
			// selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false arguments turn off the line-of-sight and nearby-only checks when
			// picking a player.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the same creature attribute constant for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one more item after the normal loot, whatever the looting level or whether a
			// player hit it recently.
			this.func_199701_a_(new ItemStack(Items.field_151079_bi, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by id and casts the result. The
			// living, hurt and death sounds differ only in the id, and the hurt sound ignores the
			// damage source.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:pantherliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:pantherhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:pantherdeath"));
		}
	}

	/**
	 * Eight parts built from boxes in the constructor, drawn together, with the head and six legs
	 * posed each frame.
	 */
	public static class ModelDisplacerBeast extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		private final ModelRenderer leftleg2;
		private final ModelRenderer rightleg2;

		public ModelDisplacerBeast() {
			// Both are set to 128 before any ModelRenderer is created, since each part is
			// constructed from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// Each part gets its position first and its boxes after, and box coordinates are
			// relative to that position.
			head.func_78793_a(0.0F, 5.0F, -8.0F);
			addBoxHelper(head, 75, 50, -4.0F, -4.0F, -9.0F, 8, 9, 9, 0.0F, false);
			addBoxHelper(head, 21, 22, -5.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 15, 18, 4.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 15, 44, -5.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 10, 26, 4.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 0, 26, -5.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 21, 17, 4.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 41, 44, -3.0F, -1.0F, -12.0F, 6, 6, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The largest box, 12 by 12 by 32, starts at z -8. The last box in this part, 4 by 4
			// by 33, starts at z 24, exactly where the large box ends (-8 + 32).
			addBoxHelper(body, 0, 0, -6.0F, -21.0F, -8.0F, 12, 12, 32, 0.0F, false);
			addBoxHelper(body, 0, 9, -5.0F, -22.0F, -8.0F, 4, 1, 8, 0.0F, false);
			addBoxHelper(body, 0, 0, 1.0F, -22.0F, -8.0F, 4, 1, 8, 0.0F, false);
			addBoxHelper(body, 56, 0, -5.0F, -25.0F, -7.0F, 4, 3, 26, 0.0F, false);
			addBoxHelper(body, 41, 44, 1.0F, -25.0F, -7.0F, 4, 3, 26, 0.0F, false);
			addBoxHelper(body, 16, 9, -5.0F, -30.0F, 17.0F, 4, 5, 3, 0.0F, false);
			addBoxHelper(body, 16, 0, 1.0F, -30.0F, 17.0F, 4, 5, 3, 0.0F, false);
			addBoxHelper(body, 75, 29, -5.0F, -32.0F, 1.0F, 4, 3, 18, 0.0F, false);
			addBoxHelper(body, 56, 73, 1.0F, -32.0F, 1.0F, 4, 3, 18, 0.0F, false);
			addBoxHelper(body, 0, 44, -5.0F, -32.0F, -6.0F, 4, 1, 7, 0.0F, false);
			addBoxHelper(body, 0, 18, 1.0F, -32.0F, -6.0F, 4, 1, 7, 0.0F, false);
			addBoxHelper(body, 0, 2, -4.0F, -32.0F, -7.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, 2.0F, -32.0F, -7.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 26, -2.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 4, -4.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 18, 1.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 22, -2.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 4, 4, -4.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 15, 18, 1.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 4, 12, 3.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 12, 3.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 4, 9, 3.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 21, 18, -2.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 9, -4.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 3, 20, 1.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 44, -2.0F, -19.0F, 24.0F, 4, 4, 33, 0.0F, false);

			leftleg = new ModelRenderer(this);
			// Six legs sit at y 15 in pairs at z -5, 8 and 22, left at x 5 and right at x -5. Each
			// has a 4 by 7 by 4 box and a 4 by 2 by 6 box at y 7, where the taller box ends. Left
			// boxes start at x -3 and right ones at -1, so each 4-wide leg spans -3 to 1 or -1 to
			// 3, mirroring each other about the part position.
			leftleg.func_78793_a(5.0F, 15.0F, -5.0F);
			addBoxHelper(leftleg, 44, 90, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 0, 60, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);

			backleft = new ModelRenderer(this);
			backleft.func_78793_a(5.0F, 15.0F, 22.0F);
			addBoxHelper(backleft, 56, 16, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(backleft, 82, 73, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-5.0F, 15.0F, -5.0F);
			addBoxHelper(rightleg, 56, 8, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(rightleg, 32, 81, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			backright = new ModelRenderer(this);
			backright.func_78793_a(-5.0F, 15.0F, 22.0F);
			addBoxHelper(backright, 56, 0, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(backright, 16, 81, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(5.0F, 15.0F, 8.0F);
			addBoxHelper(leftleg2, 41, 54, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(leftleg2, 0, 81, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(-5.0F, 15.0F, 8.0F);
			addBoxHelper(rightleg2, 0, 52, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(rightleg2, 16, 64, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part gets the same arguments; a part built above but left out here would not
			// be drawn.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three fields with no conversion, so values must be in radians, the unit
			// func_225597_a_ writes into the same fields.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Yaw and pitch arrive in degrees and are divided by 180/π to get radians, so 90
			// becomes about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All six legs use one periodic term of limbSwing times limbSwingAmount. rightleg2,
			// rightleg and backright take it positive, and leftleg, backleft and leftleg2
			// negative, so the two groups swing opposite. When limbSwingAmount is 0, every leg's
			// value is 0. The 1.0 multipliers change nothing.
			rightleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leftleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current flag back in, so boxes added through this overload keep
		// whatever mirror setting the renderer already has.
		addBoxHelper(renderer, texOffU, texOffV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer before the box is added and stays set afterward,
		// so it also applies to later boxes added through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffU, texOffV);
	}
}
