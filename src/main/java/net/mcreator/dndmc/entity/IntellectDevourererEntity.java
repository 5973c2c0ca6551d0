/*
 * Defines a hostile mob type along with its spawn egg, natural spawning, base attributes, renderer
 * and model. The constructor hooks this element onto the Forge event bus and a model handler onto
 * the mod bus. initElements then builds the static entity type and hands suppliers for it and its
 * egg to the element lists. After that, biome loading adds spawn entries, common setup registers
 * attributes and ground placement, and on the client the handler binds a MobRenderer using
 * ModelIntellectDevourer. CustomEntity holds the runtime behaviour: AI goals, a damage check on
 * player sources, and a call to DevourIntellectProcedure when func_70100_b_ runs with a player.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DevourIntellectProcedure;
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
public class IntellectDevourererEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn entry, attribute setup, placement, renderer
	 * and the packet constructor all read it, so they depend on initElements having run first.
	 */
	public static EntityType entity = null;

	public IntellectDevourererEntity(DndmcModElements instance) {
		super(instance, 64);
		// The model handler goes on the mod bus, where ModelRegistryEvent is posted. This instance
		// goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory lets the client build the mob from Forge's spawn packet through the
		// packet constructor. The same string is used as the builder id and the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("intellect_devourerer").setRegistryName("intellect_devourerer");
		// Suppliers are added rather than values, so the registry reads entity only after it has
		// been built here. The egg is built inside its supplier and captures the type the same
		// way.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours in packed form, passed straight through.
		elements.items.add(() -> new SpawnEggItem(entity, -10612122, -9728, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("intellect_devourerer_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is checked, so every loaded biome gets a MONSTER entry with weight 2 and groups
		// of 3 to 8.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 3, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than done inside the event handler.
		// Placement registration happens right away, using the ON_GROUND rule with MonsterEntity's
		// check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Builds an anonymous MobRenderer per render manager with a fresh model and a 0.5f
			// value. Every instance uses the same fixed texture path.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelIntellectDevourer(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/intellectdevourer.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's attribute map and overrides four values: 0.3, 21, 0 and 4. It
		// then builds the map and stores it globally for entity, which must not be null by the
		// time this deferred task runs.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 21);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. It ignores the packet and delegates with the static entity
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls super first so inherited goals stay in place. Goals on field_70714_bg and
			// field_70715_bh are ranked by their numbers, with lower numbers taking precedence.
			// Melee, wandering, leaping, looking and swimming go on field_70714_bg, while
			// retaliation and player targeting go on field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.2f));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up in the registry by name on every call, and the method
			// returns whatever the lookup yields.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When the entity from func_76364_f is a player, the method returns false without
			// reaching super, so the damage never reaches the superclass. Any other source,
			// including one with no entity, passes through unchanged.
			Entity entity = source.func_76364_f();
			if (entity instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The super behaviour runs first. The player argument is not added to the map;
			// "entity" holds this mob, and x, y and z are the mob's own coordinates.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// The procedure receives only this map, so its five keys and value types form the
				// whole input.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				DevourIntellectProcedure.executeProcedure($_dependencies);
			}
		}
	}
	public static class ModelIntellectDevourer extends EntityModel {
		private final ModelRenderer frontright;
		private final ModelRenderer leftfront;
		private final ModelRenderer backleft;
		private final ModelRenderer body;
		private final ModelRenderer backright;
		/**
		 * Builds five parts. Each of the four legs has a pivot at y 18, x ±5.25 and z -3.0833 for
		 * the front or 10.9167 for the back, and stacks six boxes: two layers, a 5x2x5 foot and
		 * three 1x2x1 toes at z -6.9167. The body is one 10x9x22 box pivoted at (0, 21, -2). Every
		 * box is added with mirror false.
		 */
		public ModelIntellectDevourer() {
			field_78090_t = 64;
			field_78089_u = 64;
			frontright = new ModelRenderer(this);
			frontright.func_78793_a(-5.25F, 18.0F, -3.0833F);
			addBoxHelper(frontright, 40, 31, -3.75F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false);
			addBoxHelper(frontright, 0, 7, -4.75F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false);
			addBoxHelper(frontright, 30, 33, -2.75F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false);
			addBoxHelper(frontright, 15, 15, -0.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(frontright, 15, 0, -2.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(frontright, 15, 7, -4.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			leftfront = new ModelRenderer(this);
			leftfront.func_78793_a(5.25F, 18.0F, -3.0833F);
			addBoxHelper(leftfront, 41, 36, -0.25F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false);
			addBoxHelper(leftfront, 0, 38, -0.25F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false);
			addBoxHelper(leftfront, 0, 31, -0.25F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false);
			addBoxHelper(leftfront, 30, 31, -0.25F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(leftfront, 19, 31, 1.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(leftfront, 15, 31, 3.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			backleft = new ModelRenderer(this);
			backleft.func_78793_a(5.25F, 18.0F, 10.9167F);
			addBoxHelper(backleft, 41, 41, -0.25F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false);
			addBoxHelper(backleft, 16, 37, -0.25F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false);
			addBoxHelper(backleft, 0, 14, -0.25F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false);
			addBoxHelper(backleft, 0, 31, -0.25F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(backleft, 18, 9, 1.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(backleft, 18, 2, 3.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 21.0F, -2.0F);
			addBoxHelper(body, 0, 0, -5.0F, -9.0F, -5.0F, 10, 9, 22, 0.0F, false);
			backright = new ModelRenderer(this);
			backright.func_78793_a(-5.25F, 18.0F, 10.9167F);
			addBoxHelper(backright, 30, 39, -3.75F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false);
			addBoxHelper(backright, 20, 31, -2.75F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false);
			addBoxHelper(backright, 0, 0, -4.75F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false);
			addBoxHelper(backright, 0, 14, -0.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(backright, 0, 7, -2.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
			addBoxHelper(backright, 0, 0, -4.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn with identical arguments, so any part missing from this list
			// would not render.
			frontright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f1, float f2, float f3, float f4, float f5) {
			// Every leg takes the same func_76134_b(f1) value scaled by f2, with the left legs
			// negated. For example, if that value is 1 and f2 is 0.5, the left legs get -0.5 and
			// the right legs 0.5. With f2 at 0, all four legs are 0.
			this.leftfront.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * -1.0F * f2;
			this.frontright.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * 1.0F * f2;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * -1.0F * f2;
			this.backright.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * 1.0F * f2;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the part's current field_78809_i back in, so this overload keeps whatever mirror
		// setting the part already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the part itself and stays set for later boxes on that part.
		// func_217178_a takes the offsets in the order position, size, delta, texture, which
		// differs from this helper's own parameter order.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
