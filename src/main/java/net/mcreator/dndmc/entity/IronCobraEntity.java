/*
 * Registers a hostile mob for the dndmc mod, along with its spawn egg, client renderer, attribute
 * set and block model. The constructor hooks a model-registration handler onto the mod event bus.
 * initElements then builds the EntityType into the shared static field entity and queues suppliers
 * for it and for the egg, and init defers setupAttributes to attach attribute values to that type.
 * Every later step reads the static entity, so initElements must run before the renderer, the
 * attributes or packet-spawned instances use it. CustomEntity supplies the behaviour: goals,
 * drops, sounds and damage filtering.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LeadIngotItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

@DndmcModElements.ModElement.Tag
public class IronCobraEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every nested class and lambda here; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public IronCobraEntity(DndmcModElements instance) {
		super(instance, 2326);
		// The handler is registered now but its event fires later, and its lambda reads entity at
		// that later time, not during construction.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both the factory and setCustomClientFactory point at CustomEntity constructors, so a
		// client copy built from a spawn packet goes through the packet constructor, which reuses
		// this same static type.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("iron_cobra").setRegistryName("iron_cobra");
		// Suppliers are stored instead of values, so the registry reads entity whenever it calls
		// them, which is after this assignment.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -13551549, -3328, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("iron_cobra_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred through DeferredWorkQueue rather than run inline; setupAttributes needs entity
		// to have been built by initElements already.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Pairs the ModelIronCobra geometry with a fixed texture and a 0.5 third argument; the
			// anonymous subclass returns the same texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelIronCobra(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/ironcobra.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base map and adds six values, reassigning ammma after each call
		// because each call returns the builder to continue from.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
		// Keyed by the static entity, so the built map applies to all instances of this type.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Two ModelRenderer parts: bone2, pivoted at (0, 7, -1.5) with a single box, and bone, pivoted
	 * at (0, 31, 0) with fourteen boxes. Only bone2 is turned in func_225597_a_, so the rest of
	 * the body never moves.
	 */
	public static class ModelIronCobra extends EntityModel<Entity> {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		public ModelIronCobra() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 7.0F, -1.5F);
			bone2.func_78784_a(24, 0).func_228303_a_(-2.0F, -4.0F, -5.5F, 4.0F, 4.0F, 7.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 31.0F, 0.0F);
			// Each func_78784_a call is chained straight into a func_228303_a_ call on the same
			// part, so every line here adds one box to bone.
			bone.func_78784_a(8, 12).func_228303_a_(2.0F, -14.0F, -1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 12).func_228303_a_(-5.0F, -14.0F, -1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-2.0F, -11.0F, -2.0F, 4.0F, 4.0F, 16.0F, 0.0F, false);
			bone.func_78784_a(26, 26).func_228303_a_(-2.0F, -24.0F, -3.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(0, 32).func_228303_a_(-1.0F, -9.0F, 23.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);
			bone.func_78784_a(0, 20).func_228303_a_(-2.0F, -10.0F, 14.0F, 4.0F, 3.0F, 9.0F, 0.0F, false);
			bone.func_78784_a(40, 11).func_228303_a_(-6.0F, -25.0F, -1.0F, 4.0F, 11.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(2.0F, -25.0F, -1.0F, 4.0F, 11.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(17, 20).func_228303_a_(4.0F, -26.0F, -1.0F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 20).func_228303_a_(-7.0F, -26.0F, -1.0F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(10, 0).func_228303_a_(2.0F, -13.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(10, 10).func_228303_a_(-4.0F, -13.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(10, 5).func_228303_a_(6.0F, -28.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(10, 2).func_228303_a_(-7.0F, -28.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Renders bone2 then bone with the incoming light and overlay values; red, green, blue and
		 * alpha are accepted but not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies x, y and z unchanged into the three angle fields of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.571. The limb and age arguments are ignored.
			this.bone2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.bone2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and takes the static entity, so on the client
			// initElements must already have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set in the shared constructor, so packet-spawned and type-spawned instances get
			// identical values.
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet, which lets the client rebuild the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after super's, with lower numbers taking precedence in each
			// selector: field_70714_bg holds melee at 1, wandering at 3 and looking at 4, while
			// field_70715_bh holds retaliation at 2 and the two nearest-target goals at 5.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Shares priority 5 with the player goal, so neither target search pre-empts the
			// other.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MobEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one LeadIngotItem.block stack after whatever super drops, whatever the looting
			// or recentlyHitIn values are.
			this.func_199701_a_(new ItemStack(LeadIngotItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by id on every call, so these ids must be registered under the dndmc
			// namespace.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:snakeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to potions and these two damage sources
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These checks compare by reference against the shared DamageSource constants, and
			// returning false ends the call before super runs. Any other source reaches super with
			// the original amount.
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
