/*
 * Defines one hostile mob element for the mod. initElements builds an EntityType and a spawn egg
 * and hands suppliers for both to the shared elements lists. The constructor hooks a client model
 * handler that pairs the type with a renderer, and common setup queues an attribute map for it.
 * CustomEntity holds the mob's goals, extra drop, sounds and damage filter, while ModelOchreJelly
 * builds a one-bone model from flat boxes. The static entity field links all of these: it is null
 * until initElements runs, and the renderer, the attribute setup and the packet constructor each
 * read it afterwards.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.OchreSlimeBallItem;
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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

@DndmcModElements.ModElement.Tag
public class OchreJellyTinyEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed holder for the built type; it stays null until initElements assigns it, so every
	 * reader below depends on that call having come first.
	 */
	public static EntityType entity = null;
	public OchreJellyTinyEntity(DndmcModElements instance) {
		super(instance, 368);
		// The handler is registered now but reads entity only when its event fires, which lets it
		// see the type built later in initElements.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the custom client factory; the
		// client one resolves to the packet constructor, which takes the type back from the static
		// field. Velocity updates are on, tracking range is 64 and update interval is 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("ochre_jelly_tiny").setRegistryName("ochre_jelly_tiny");
		// The lambda reads entity when the supplier is called, not when it is added, so it yields
		// the value assigned just above.
		elements.entities.add(() -> entity);
		// Both egg colours are -1, and the egg is only built when the supplier runs, capturing
		// entity at that time.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("ochre_jelly_tiny_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is pushed onto the work queue instead of running inside the event; it
		// keys its map by entity, so it must run after initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer returns the same texture for any entity it is given and draws
			// through a new ModelOchreJelly.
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
		// Starts from the base map from MobEntity.func_233666_p_ and layers four values on it;
		// each func_233815_a_ result is reassigned so the chain keeps building the same map.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
		// The finished map is stored globally against entity; a null entity here would key it
		// wrongly, which is why this waits for the deferred queue.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the static type is passed on to the main
			// constructor.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every instance sets the inherited field_70728_aV to 3 and passes false to
			// func_94061_f.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals are kept, then four goals join field_70714_bg (priorities 1, 3, 4, 5)
			// and two join field_70715_bh (2, 6); a lower number is served first, so melee attack
			// outranks wandering.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the parent's drops, so exactly one slime ball comes on top of them
			// whatever the looting or recentlyHitIn values.
			this.func_199701_a_(new ItemStack(OchreSlimeBallItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call rather than cached;
			// all three share the dndmc namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by identity against one shared source; that source returns false before
			// super runs, and all others pass through unchanged.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelOchreJelly extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelOchreJelly() {
			// Both are set to 128; every texture offset below stays under that (largest u is 95,
			// largest v is 98).
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			// Box origins cancel the pivot's fractions: for the first box, x -5.3514 + 1.3514 =
			// -4, y -8.6216 + 18.6216 = 10 and z -5.1351 + 1.1351 = -4, so corners land on whole
			// units.
			bone.func_78793_a(1.3514F, 18.6216F, 1.1351F);
			// Every box has dy 2 and a y origin on a two-unit step from -10.6216 to 3.3784, which
			// with the pivot gives eight layers at 8, 10, up to 22. Each call passes mirror false
			// explicitly, so the flag is false after every box.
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

		/**
		 * Empty body, so no per-frame pose change is applied and the bone keeps the angles it was
		 * built with.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// One call draws the whole model, since every box hangs off this single bone.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly on the given renderer, with no pivot
			// change.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	// Adds a box using the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the flag's current value back means this overload never changes it.
		addBoxHelper(model, texOffX, texOffY, x, y, z, dx, dy, dz, delta, model.field_78809_i);
	}

	// Sets the mirror flag, then passes the params straight through to the renderer
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays written on the renderer after the call, so later calls to the 10-argument
		// overload reuse it.
		model.field_78809_i = mirror;
		model.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
