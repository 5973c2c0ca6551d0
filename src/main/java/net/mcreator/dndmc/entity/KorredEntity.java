/*
 * Defines a hostile mountain mob for the mod: initElements builds the entity type and its spawn
 * egg, addFeatureToBiomes adds it to nine named biomes' monster spawns, and init registers its
 * attributes and ground spawn rule. Everything reads the static entity field, so initElements must
 * run before the event handlers, init or any client-side spawn. CustomEntity holds the behaviour:
 * AI goals, sounds and a damage filter. ModelKorred and the renderer registered by
 * ModelRegisterHandler draw it on the client from six posed parts.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class KorredEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every registration step and by both CustomEntity constructors; it stays null until
	 * initElements runs.
	 */
	public static EntityType entity = null;
	public KorredEntity(DndmcModElements instance) {
		super(instance, 120);
		// The handler goes on the mod bus to receive the model registry event, while this element
		// goes on the Forge bus so addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the client factory point at CustomEntity constructors, so
		// the client can rebuild the mob from a spawn packet.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.8F))
						.func_206830_a("korred").setRegistryName("korred");
		// Registration is deferred through suppliers that read the field at call time, so they see
		// the type built just above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -12961222, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("korred_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check compares the loading biome's name against one entry; names without a
		// namespace fall into the vanilla namespace, so only the first two match the mod's own
		// biomes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:alps").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 1 with a group size of exactly one Korred makes it a rare, solitary monster spawn
		// in the matched biomes.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later rather than during the parallel setup event,
		// because it writes to a shared global map.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to solid ground under the no-leaves motion-blocking heightmap,
		// using the standard monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5 is the shadow radius; the anonymous subclass only overrides the texture
				// lookup, so every Korred uses the same texture.
				return new MobRenderer(renderManager, new ModelKorred(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/korred.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the common mob attribute defaults and overrides four of them with the values
		// 0.3, 102, 17 and 8; each call returns the builder, which is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 102);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client-side path ignores the packet contents and builds with the static type, so
			// it fails if entity has not been set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet instead of the vanilla one, which is what lets the
			// custom client factory above take effect.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence when goals compete, so attacking outranks wandering
			// and looking around; the hurt-by goal goes into the second selector, which chooses
			// targets, and its empty class array means no extra types are excluded.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds share the same looked-up stone-break event, fetched from the
			// registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"));
		}

		// Ignores arrows, direct hits from players, falling and drowning
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each rejected case returns false before the superclass runs, so the hit deals no
			// damage.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelKorred extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer leftarm;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer head;
		public ModelKorred() {
			field_78090_t = 64;
			field_78089_u = 64;
			// Each part is a ModelRenderer whose pivot is set first, then boxes are added with
			// texture offset, corner relative to that pivot, size in whole units and zero
			// inflation; the head is built from ten boxes and the right arm from five.
			body = new ModelRenderer(this);			body.func_78793_a(-5F, 24F, 0F);			addBoxHelper(body, 0, 0, 0.0F, -14.0F, -2.0F, 10, 6, 7, 0.0F, false);			leftarm = new ModelRenderer(this);			leftarm.func_78793_a(5F, 10F, 2F);			addBoxHelper(leftarm, 0, 37, 0.0F, 0.0F, -2.0F, 2, 9, 3, 0.0F, false);			right_arm = new ModelRenderer(this);			right_arm.func_78793_a(-5F, 10F, 1F);			addBoxHelper(right_arm, 0, 3, -1.0F, 8.0F, -6.0F, 1, 3, 1, 0.0F, false);			addBoxHelper(right_arm, 0, 0, -1.0F, 11.0F, -5.0F, 1, 1, 2, 0.0F, false);			addBoxHelper(right_arm, 0, 15, -1.0F, 9.0F, -3.0F, 1, 2, 1, 0.0F, false);			addBoxHelper(right_arm, 12, 25, -1.0F, 7.0F, -5.0F, 1, 1, 4, 0.0F, false);			addBoxHelper(right_arm, 10, 37, -2.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false);			left_leg = new ModelRenderer(this);			left_leg.func_78793_a(2.5F, 16F, 1F);			addBoxHelper(left_leg, 27, 0, -1.5F, 6.0F, -3.0F, 3, 2, 5, 0.0F, false);			addBoxHelper(left_leg, 20, 40, -1.5F, 0.0F, -1.0F, 3, 6, 3, 0.0F, false);			right_leg = new ModelRenderer(this);			right_leg.func_78793_a(-2.5F, 16F, 1F);			addBoxHelper(right_leg, 39, 25, -1.5F, 0.0F, -1.0F, 3, 6, 3, 0.0F, false);			addBoxHelper(right_leg, 36, 15, -1.5F, 6.0F, -3.0F, 3, 2, 5, 0.0F, false);			head = new ModelRenderer(this);			head.func_78793_a(0F, 10F, 1F);			addBoxHelper(head, 30, 30, -1.0F, -4.0F, -6.0F, 2, 2, 2, 0.0F, false);			addBoxHelper(head, 18, 28, -6.0F, -6.0F, -4.0F, 3, 6, 6, 0.0F, false);			addBoxHelper(head, 18, 15, -5.0F, -2.0F, -5.0F, 10, 1, 1, 0.0F, false);			addBoxHelper(head, 28, 7, -5.0F, -8.0F, -4.0F, 2, 2, 6, 0.0F, false);			addBoxHelper(head, 18, 19, -3.0F, -9.0F, -4.0F, 6, 3, 6, 0.0F, false);			addBoxHelper(head, 0, 25, 3.0F, -6.0F, -4.0F, 3, 6, 6, 0.0F, false);			addBoxHelper(head, 30, 34, 3.0F, -8.0F, -4.0F, 2, 2, 6, 0.0F, false);			addBoxHelper(head, 18, 13, -2.0F, 0.0F, -4.0F, 4, 1, 1, 0.0F, false);			addBoxHelper(head, 0, 13, -1.0F, 1.0F, -4.0F, 2, 1, 1, 0.0F, false);			addBoxHelper(head, 0, 13, -3.0F, -6.0F, -4.0F, 6, 6, 6, 0.0F, false);		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Renders all six root parts with the same light, overlay and colour; a part added to
			// the constructor but not here would never be drawn.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);		}
		/**
		 * Sets a part's three rotation fields in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees; dividing by 180/π converts them to radians, so
			// 90 degrees becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The π offset puts the right arm half a cycle out of phase with the left arm, and
			// both scale with f1, so standing still (f1 = 0) leaves the arms at rest.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs share one term with opposite signs, so they always swing in opposite
			// directions at equal angles; at f1 = 0.5 and a term of 1, the left leg goes to -0.5
			// and the right to 0.5.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Keeps the renderer's current mirror flag by passing it back unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is set on the renderer itself, so it stays in force for every later box added
		// to that part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
