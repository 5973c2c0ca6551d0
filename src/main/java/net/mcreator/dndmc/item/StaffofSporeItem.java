/*
 * Registers a staff item that is held like a bow and fires a projectile when released, along with
 * the projectile's entity type, its client renderer and its block model. initElements adds the
 * item and an entity type of size 0.5 by 0.5 with velocity updates, tracking range 64 and update
 * interval 1. init then binds CustomRender to the type held in the arrow field, so that field must
 * already be filled when init runs. On release on the server, ItemRanged calls the static shoot,
 * which spawns an ArrowCustomEntity with damage 2.4 and knockback 0. Every tick the projectile
 * passes its position and world to a flying procedure, and when it hits a living entity it passes
 * that entity to a hit procedure.
 */
package net.mcreator.dndmc.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.SpellbooksItemGroup;
import net.mcreator.dndmc.procedures.SporeSpellBulletHitsLivingEntityProcedure;
import net.mcreator.dndmc.procedures.SporeSpellWhileBulletFlyingTickProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class StaffofSporeItem extends DndmcModElements.ModElement {
	/**
	 * Both holder fields are null in the source and are filled in by Forge from the dndmc ids once
	 * registration has run. Their ids must match the registry names set in initElements, or the
	 * fields stay null.
	 */
	@ObjectHolder("dndmc:staffof_spore")
	public static final Item block = null;
	@ObjectHolder("dndmc:entitybulletstaffof_spore")
	public static final EntityType arrow = null;

	public StaffofSporeItem(DndmcModElements instance) {
		super(instance, 839);
	}

	@Override
	public void initElements() {
		// Items and entities are added as suppliers, so nothing is built until the element lists
		// are consumed.
		elements.items.add(() -> new ItemRanged());
		// The name passed to the build step and to setRegistryName must stay equal to the holder
		// id on the arrow field. The client factory is the packet constructor, which takes its
		// type from that field.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletstaffof_spore")
				.setRegistryName("entitybulletstaffof_spore"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// This handler is client-only and reads the arrow field, so it relies on the holder having
		// been injected before setup.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}
	/**
	 * With the bow use action and a long use duration, holding use keeps the item active, and
	 * firing happens only in the release callback.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(SpellbooksItemGroup.tab).func_200918_c(1500));
			setRegistryName("staffof_spore");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at the standard 20 ticks per second, so in practice use ends
			// when the player releases, not on timeout. timeLeft counts down from this value but
			// is never read.
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a ServerPlayerEntity user fires, and only while the world flag is false. Any
			// other living user that releases the item gets nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Power 1 becomes a velocity of 2 inside shoot. The Random passed here only varies
				// the sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 2.4, 0);
				itemstack.func_222118_a(1, entity, p -> p.func_213334_d(entity.func_184600_cs()));
				// The pickup status is set on the returned entity after it has been spawned, so
				// the projectile can never be collected.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is ignored, and the type always comes from the static arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Forge's spawning packet makes the client build the entity through the custom client
		 * factory registered above.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			{
				// The procedure receives its inputs through a string-keyed map, and this hook
				// fills only the "entity" key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SporeSpellBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// super runs first, so the position handed to the procedure is the one after this
			// tick's movement.
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SporeSpellWhileBulletFlyingTickProcedure.executeProcedure($_dependencies);
			}
			// When field_70254_i is true, the entity is removed, but only after the procedure has
			// already run for this tick.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * Renders the projectile as Modelnewmagicmissile with the sporespell texture, oriented by its
	 * yaw and pitch.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/sporespell.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@SuppressWarnings("deprecation")
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Yaw and pitch are blended between their previous and current values by partialTicks.
			// For example, 0.5 between yaw 0 and yaw 20 gives 10, and 90 is then taken off before
			// the rotation is applied.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			matrixStackIn.func_227863_a_(
					Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelnewmagicmissile();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * Builds a 16 by 16 texel model of one part, pivoted at (-0.5, 21.5, -0.5), out of thirteen
	 * unmirrored boxes with delta 0. One 5-long bar and two 3-long bars lie along x, two 3-long
	 * bars lie along z, and single cubes sit around them.
	 */
	public static class Modelnewmagicmissile extends EntityModel {
		private final ModelRenderer missile;

		public Modelnewmagicmissile() {
			field_78090_t = 16;
			field_78089_u = 16;
			missile = new ModelRenderer(this);
			missile.func_78793_a(-0.5F, 21.5F, -0.5F);
			addBoxHelper(missile, 0, 0, -2.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false);
			addBoxHelper(missile, 0, 6, -1.5F, -0.5F, 0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(missile, 5, 2, -1.5F, -0.5F, -1.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(missile, 3, 11, -0.5F, -0.5F, -2.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(missile, 10, 6, -0.5F, -0.5F, 1.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(missile, 10, 4, 0.5F, -1.5F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(missile, 10, 10, -1.5F, -1.5F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(missile, 0, 10, -0.5F, -2.5F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(missile, 5, 5, -0.5F, -1.5F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(missile, 0, 2, -0.5F, 0.5F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(missile, 7, 9, -1.5F, 0.5F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(missile, 3, 9, 0.5F, 0.5F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(missile, 0, 8, -0.5F, 1.5F, -0.5F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			missile.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the part never animates.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
	/**
	 * Passes the renderer's current mirror flag back to it unchanged, so the box takes on whatever
	 * flag an earlier call left.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	/**
	 * The mirror flag is written onto the renderer and persists there, so later boxes added
	 * through the shorter overload inherit it.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
	/**
	 * Fires along the shooter's look vector at speed power times 2, with inaccuracy 0. The sound
	 * plays at the shooter with a null player, so no one is left out. Its pitch is
	 * 1/(r*0.5+1)+power/2; with power 1, r=0 gives 1.5 and r close to 1 gives about 1.17.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at the target's y plus func_70047_e minus 1.1, measured from the projectile's own y. It
	 * adds 0.2 of the horizontal distance to the vertical component, so a target 10 blocks away
	 * gets 2 extra. Speed is 2 with inaccuracy 12, damage and knockback are fixed at 2.4 and 0,
	 * and the pitch falls between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d4 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = target.func_226281_cx_() - entity.func_226281_cx_();
		double d3 = d4 - entityarrow.func_226278_cu_();
		double f = MathHelper.func_76133_a(d1 * d1 + d2 * d2) * (double) 0.2f;
		entityarrow.func_70186_c(d1, d3 + f, d2, 2f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2.4);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
