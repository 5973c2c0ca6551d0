/*
 * Defines a hostile mob type for the mod along with its spawn egg, attributes, behaviour and
 * layered model. The static entity field is the shared state. initElements assigns it, and the
 * spawn egg supplier, renderer registration, attribute setup and packet constructor all read it
 * later, so initElements must run before any of them. On the server side, the entity picks targets
 * and wanders through its goals, ignores one damage source, and hands its death position and world
 * to a separate procedure. On the client, a MobRenderer draws ModelOchreJelly with a fixed
 * texture.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.OchreJellySmallEntityDiesProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered as a mod element through the tag annotation; the base class supplies the elements
 * lists used in initElements.
 */
@DndmcModElements.ModElement.Tag
public class OchreJellySmallEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public OchreJellySmallEntity(DndmcModElements instance) {
		super(instance, 333);
		// Puts ModelRegisterHandler on the mod event bus so that registerModels receives
		// ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both the normal factory and the custom client factory point at CustomEntity
		// constructors: the server uses the type constructor, and clients use the packet
		// constructor. The entity is tracked within 64 blocks, updated every 3 ticks, and sent
		// velocity updates.
		entity = (EntityType.Builder.func_220322_a(OchreJellySmallEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(OchreJellySmallEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("ochre_jelly_small")
				.setRegistryName("ochre_jelly_small"));
		// The lambdas read entity only when invoked, so they see the value assigned just above and
		// not the initial null.
		elements.entities.add(() -> entity);
		// The spawn egg is bound to the same static type; both colour arguments are -1.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("ochre_jelly_small_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Defers attribute registration through DeferredWorkQueue rather than running it directly
		// in the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// 0.5f is the shadow size; the anonymous subclass only overrides the texture lookup,
			// giving every instance the same texture.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelOchreJelly(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/ochrejelly.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute map and overrides four attributes with 0.3, 22, 3
		// and 4; each call returns the builder, which is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		// Stores the built map under the static type, so this must run after initElements has set
		// entity.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: ignores packet contents and delegates to the type constructor using
		 * the registered static type.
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
			// Uses Forge's spawn packet so the client builds the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Numbers are priorities within each selector; lower values take precedence. The attack,
		 * wander, look and swim goals share one selector, while the two targeting goals use the
		 * other.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			// The empty class array means no mob types are excluded when retaliating against
			// whoever caused damage.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Also targets the nearest Ankheg entity, with both boolean flags off.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal((MobEntity) this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by resource location on every call
			// instead of being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false for this one source without reaching the superclass, so it never deals
			// damage; every other source goes through normal handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs the standard death logic first, then passes the coordinates and world to the
			// procedure under the keys x, y, z and world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			OchreJellySmallEntityDiesProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * A single part holding 37 boxes, each 2 units tall and stacked in layers.
	 */
	public static class ModelOchreJelly extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelOchreJelly() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			// Every box offset below is relative to this pivot. For example, the first box's x
			// runs from -5.3514 to 2.6486, which becomes -4 to 4 after adding 1.3514. Its y of
			// -8.6216 becomes 10 after adding 18.6216.
			bone.func_78793_a(1.3514F, 18.6216F, 1.1351F);
			// The y offsets run from -10.6216 to 3.3784 in steps of 2, so after the pivot the
			// layers fill y from 8 to 24. All boxes use zero inflation and no mirroring.
			addBoxHelper(bone, 90, 52, -5.3514F, -8.6216F, -5.1351F, 8, 2, 9, 0.0F, false);
			addBoxHelper(bone, 47, 18, -9.3514F, -4.6216F, -7.1351F, 15, 2, 13, 0.0F, false);
			addBoxHelper(bone, 0, 18, -4.3514F, -10.6216F, 1.8649F, 5, 2, 1, 0.0F, false);
			addBoxHelper(bone, 46, 37, -10.3514F, -2.6216F, -7.1351F, 18, 2, 13, 0.0F, false);
			addBoxHelper(bone, 0, 0, -10.3514F, -0.6216F, -10.1351F, 18, 2, 16, 0.0F, false);
			addBoxHelper(bone, 0, 37, -10.3514F, 1.3784F, -12.1351F, 15, 2, 16, 0.0F, false);
			addBoxHelper(bone, 0, 18, -10.3514F, 3.3784F, -13.1351F, 15, 2, 17, 0.0F, false);
			addBoxHelper(bone, 64, 52, 4.6486F, 3.3784F, -12.1351F, 5, 2, 16, 0.0F, false);
			addBoxHelper(bone, 41, 52, 9.6486F, 3.3784F, -11.1351F, 1, 2, 21, 0.0F, false);
			addBoxHelper(bone, 87, 0, 10.6486F, 3.3784F, -8.1351F, 1, 2, 15, 0.0F, false);
			addBoxHelper(bone, 95, 35, 4.6486F, 3.3784F, 3.8649F, 5, 2, 7, 0.0F, false);
			addBoxHelper(bone, 34, 75, -11.3514F, 3.3784F, 3.8649F, 16, 2, 8, 0.0F, false);
			addBoxHelper(bone, 23, 85, -11.3514F, 3.3784F, -13.1351F, 1, 2, 17, 0.0F, false);
			addBoxHelper(bone, 68, 70, -14.3514F, 3.3784F, -12.1351F, 3, 2, 17, 0.0F, false);
			addBoxHelper(bone, 0, 0, -14.3514F, 3.3784F, 4.8649F, 3, 2, 5, 0.0F, false);
			addBoxHelper(bone, 9, 18, 4.6486F, 1.3784F, -12.1351F, 1, 2, 3, 0.0F, false);
			addBoxHelper(bone, 0, 57, -13.3514F, 1.3784F, -10.1351F, 3, 2, 18, 0.0F, false);
			addBoxHelper(bone, 0, 12, 5.6486F, 1.3784F, -11.1351F, 4, 2, 2, 0.0F, false);
			addBoxHelper(bone, 0, 55, 4.6486F, 1.3784F, 5.8649F, 5, 2, 4, 0.0F, false);
			addBoxHelper(bone, 42, 89, -11.3514F, 1.3784F, 3.8649F, 16, 2, 7, 0.0F, false);
			addBoxHelper(bone, 0, 77, 5.6486F, 1.3784F, -9.1351F, 5, 2, 15, 0.0F, false);
			addBoxHelper(bone, 88, 18, 4.6486F, 1.3784F, -9.1351F, 1, 2, 15, 0.0F, false);
			addBoxHelper(bone, 24, 55, 7.6486F, -0.6216F, -9.1351F, 2, 2, 16, 0.0F, false);
			addBoxHelper(bone, 74, 89, -12.3514F, -0.6216F, -8.1351F, 2, 2, 14, 0.0F, false);
			addBoxHelper(bone, 91, 70, -10.3514F, -0.6216F, 5.8649F, 14, 2, 4, 0.0F, false);
			addBoxHelper(bone, 0, 7, 3.6486F, -0.6216F, 5.8649F, 4, 2, 3, 0.0F, false);
			addBoxHelper(bone, 91, 80, -7.3514F, -4.6216F, -8.1351F, 12, 2, 1, 0.0F, false);
			addBoxHelper(bone, 12, 94, -4.3514F, -10.6216F, -4.1351F, 6, 2, 6, 0.0F, false);
			addBoxHelper(bone, 0, 21, 5.6486F, -4.6216F, -6.1351F, 1, 2, 2, 0.0F, false);
			addBoxHelper(bone, 42, 85, -7.3514F, -4.6216F, 5.8649F, 12, 2, 1, 0.0F, false);
			addBoxHelper(bone, 90, 63, -9.3514F, -2.6216F, -9.1351F, 16, 2, 2, 0.0F, false);
			addBoxHelper(bone, 51, 98, 5.6486F, -4.6216F, -4.1351F, 3, 2, 8, 0.0F, false);
			addBoxHelper(bone, 92, 89, 7.6486F, -2.6216F, -5.1351F, 2, 2, 10, 0.0F, false);
			addBoxHelper(bone, 91, 76, -9.3514F, -2.6216F, 5.8649F, 15, 2, 2, 0.0F, false);
			addBoxHelper(bone, 64, 33, -7.3514F, -2.6216F, 7.8649F, 10, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 94, -11.3514F, -2.6216F, -5.1351F, 1, 2, 10, 0.0F, false);
			addBoxHelper(bone, 52, 0, -7.3514F, -6.6216F, -7.1351F, 12, 2, 13, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws the whole model by delegating to bone with the caller's matrix, light, overlay
			// and colour.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the part's three rotation angles in radians, overwriting any previous rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty body, so the pose never changes with movement, age or head angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	// Keeps the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's own flag back in, so the assignment in the other overload leaves
		// it unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set before adding the box and stays set afterward, so later boxes added
		// through this renderer inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
