/*
 * Defines a hostile mob element: it builds and registers the entity type and a spawn egg, and adds
 * natural spawns in two swamp biomes. During common setup it sets base attributes and ground spawn
 * placement, and on the client it binds a six-part model and a texture. The static entity field is
 * filled by initElements and read by every later step, so registration has to run before biome
 * loading, setup and rendering. CustomEntity supplies AI, drops and sounds. ModelBanderhobb builds
 * its boxes through the addBoxHelper methods and poses its legs, arms and head from the animation
 * inputs.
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
public class BanderhobbEntity extends DndmcModElements.ModElement {

	/**
	 * Stays null until initElements runs. The biome hook, attribute setup, spawn placement,
	 * renderer and packet constructor all read it afterwards, so each depends on that call having
	 * happened first.
	 */
	public static EntityType entity = null;

	public BanderhobbEntity(DndmcModElements instance) {
		super(instance, 278);

		// The model handler goes on the mod event bus, where the model registry event is posted,
		// while this element goes on the Forge bus so addFeatureToBiomes receives biome loading
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());

		MinecraftForge.EVENT_BUS.register(this);

	}

	@Override
	public void initElements() {

		// The same constructor reference serves as both the normal factory and the custom client
		// factory; the client one resolves to the packet constructor in CustomEntity. Tracking
		// range 64 and update interval 3 control how far away and how often the entity is synced
		// to clients.
		entity = (EntityType.Builder.func_220322_a(BanderhobbEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(BanderhobbEntity.CustomEntity::new).func_220321_a(0.7f, 1.9f))
						.func_206830_a("banderhobb").setRegistryName("banderhobb");

		// Registered through a supplier, so the list reads the static field when the supplier is
		// called rather than capturing a value now.
		elements.entities.add(() -> entity);

		// The egg is created only when the supplier is called, by which point entity has been
		// assigned above.
		elements.items.add(() -> (new SpawnEggItem(entity, -10520516, -2759376, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)))
				.setRegistryName("banderhobb_spawn_egg"));

	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {

		// Called for every biome that loads; the flag is set only when the name matches one of the
		// two swamp biomes, both in the default minecraft namespace, and every other biome returns
		// early unchanged.
		boolean biomeCriteria = false;

		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;

		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;

		if (!biomeCriteria)
			return;

		// Adds a monster spawn entry with weight 2 and a group size of exactly one (minimum 1,
		// maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(BanderhobbEntity.entity, 2, 1, 1));

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later, while spawn placement below is registered
		// directly in this handler.
		DeferredWorkQueue.runLater(this::setupAttributes);

		// Natural spawns must be on the ground, found with the heightmap that ignores leaves, and
		// are filtered by the MonsterEntity predicate passed last.
		EntitySpawnPlacementRegistry.func_209343_a(BanderhobbEntity.entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);

	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance uses the same model and a shadow size of 0.5, and the override
			// returns one fixed texture whichever entity is passed.
			RenderingRegistry.registerEntityRenderingHandler(BanderhobbEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new BanderhobbEntity.ModelBanderhobb(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/banderhobb.png");
					}
				};
			});
		}

	}

	private void setupAttributes() {
		// Starts from the default mob attribute builder and overrides four values; each call
		// returns the builder, so reassigning keeps the chain. The built map is stored globally
		// against the entity type, which must already be set.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();

		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);

		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 84.0);

		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14.0);

		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8.0);

		GlobalEntityTypeAttributes.put(BanderhobbEntity.entity, ammma.func_233813_a_());

	}

	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored; the type comes from the static field.
			this(BanderhobbEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);

			this.field_70728_aV = 14;

			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet, so the client builds the entity through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take precedence when goals conflict. Goals 1, 3, 4 and 5 go into one
			// selector and 2 and 6 into the other; melee runs at a 1.2 speed multiplier, and the
			// last goal picks Ankheg entities as targets with both of its boolean checks off.
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2d, false));

			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));

			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));

			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));

			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));

			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Drops the normal loot first, then always adds one extra single-item stack,
			// regardless of looting or the damage source.
			super.func_213333_a(source, looting, recentlyHitIn);

			this.func_199701_a_(new ItemStack(Items.field_151123_aH, 1));

		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}

	}

	public static class ModelBanderhobb extends EntityModel {

		private final ModelRenderer right_leg;

		private final ModelRenderer left_leg;

		private final ModelRenderer body;

		private final ModelRenderer bone;

		private final ModelRenderer left_arm;

		private final ModelRenderer left_arm2;

		public ModelBanderhobb() {

			// Set before any part is created so each ModelRenderer picks up the 128 by 128 sheet
			// that the UV offsets below index into.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 9.0F, 1.0F);

			// Box sizes are written as floats and cast to int; each cast here is exact, for
			// example 5.0F becomes 5. Every box passes mirror false and a delta of 0.0F, so
			// nothing is inflated.
			BanderhobbEntity.addBoxHelper(right_leg, 69, 2, -2.0F, 13.0F, -7.0F, (int) 5.0F, (int) 2.0F, (int) 9.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(right_leg, 0, 85, -2.0F, 0.0F, -3.0F, (int) 5.0F, (int) 13.0F, (int) 5.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 9.0F, 1.0F);

			BanderhobbEntity.addBoxHelper(left_leg, 50, 0, -3.0F, 13.0F, -7.0F, (int) 5.0F, (int) 2.0F, (int) 9.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(left_leg, 66, 81, -3.0F, 0.0F, -3.0F, (int) 5.0F, (int) 13.0F, (int) 5.0F, 0.0F, false);

			// Each part is a separate top-level renderer; none is added as a child of another, so
			// each is drawn and posed on its own, and head rotation moves only bone.
			body = new ModelRenderer(this);
			body.func_78793_a(4.0F, 9.0F, 1.0F);

			BanderhobbEntity.addBoxHelper(body, 56, 56, -12.0F, -20.0F, -3.0F, (int) 16.0F, (int) 20.0F, (int) 5.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(body, 64, 30, -11.0F, -19.0F, -6.0F, (int) 14.0F, (int) 19.0F, (int) 3.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(body, 0, 69, -10.0F, -13.0F, -8.0F, (int) 12.0F, (int) 13.0F, (int) 3.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -10.5F, 0.0F);

			BanderhobbEntity.addBoxHelper(bone, 0, 52, -8.0F, -3.5F, -9.0F, (int) 16.0F, (int) 5.0F, (int) 12.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(bone, 0, 0, -9.0F, -15.5F, -10.0F, (int) 18.0F, (int) 12.0F, (int) 14.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(bone, 0, 5, -8.0F, -13.5F, -11.0F, (int) 5.0F, (int) 4.0F, (int) 1.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(bone, 0, 0, 3.0F, -13.5F, -11.0F, (int) 5.0F, (int) 4.0F, (int) 1.0F, 0.0F, false);

			BanderhobbEntity.addBoxHelper(bone, 53, 15, -7.0F, 1.5F, -8.0F, (int) 14.0F, (int) 4.0F, (int) 11.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-8.0F, -11.0F, 0.5F);

			BanderhobbEntity.addBoxHelper(left_arm, 48, 81, -4.0F, 0.0F, -2.5F, (int) 4.0F, (int) 20.0F, (int) 5.0F, 0.0F, false);

			left_arm2 = new ModelRenderer(this);
			left_arm2.func_78793_a(8.0F, -11.0F, 0.5F);

			BanderhobbEntity.addBoxHelper(left_arm2, 30, 69, 0.0F, 0.0F, -2.5F, (int) 4.0F, (int) 20.0F, (int) 5.0F, 0.0F, false);

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same matrix stack, light, overlay and colour, so a
			// tint applies evenly.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two legs use the same function of f scaled by f1 but with opposite signs, so
			// they swing by equal amounts in opposite directions, and when f1 is 0 both rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Arms run at 0.6662 times the leg rate, and adding π to the second arm's argument
			// puts it out of step with the first.
			this.left_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Dividing by 180/π converts degrees to radians: f3 of 90 gives about 1.571. f3 drives
			// one rotation of bone and f4 the other.
			bone.field_78796_g = f3 / (180F / (float) Math.PI);
			bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}

	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so boxes added this way keep whatever
		// mirroring is already set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is stored on the renderer before the box is added, so it stays set for later
		// boxes on that renderer that use the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
