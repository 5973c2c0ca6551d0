/*
 * Builds a musket item that fires a custom projectile entity, and draws that projectile on the
 * client as a small block model. initElements supplies the item and the entity type, and init
 * attaches CustomRender to the entity type. Holding use and then releasing the item calls the
 * first shoot overload on the server. That overload spawns an ArrowCustomEntity, which removes
 * itself on its first tick stuck in the ground. The second shoot overload aims the same projectile
 * from one living entity at another. The static block and arrow holders are filled in by registry
 * name, and the rest of the code reads them from there.
 */
package net.mcreator.dndmc.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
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
public class GiffMusketItemItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:giff_musket_item")
	public static final Item block = null;
	@ObjectHolder("dndmc:entitybulletgiff_musket_item")
	public static final EntityType arrow = null;
	public GiffMusketItemItem(DndmcModElements instance) {
		super(instance, 521);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The projectile type is 0.5 by 0.5 in size, is tracked within 64 blocks and is updated
		// every tick with velocity sync, so fast shots stay in step on clients. The client factory
		// routes spawn packets to the packet constructor below.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletgiff_musket_item")
				.setRegistryName("entitybulletgiff_musket_item"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the arrow holder when setup runs, so it relies on the entity type already being
		// registered under "entitybulletgiff_musket_item".
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The last property sets 100 uses, and each shot takes one of them.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("giff_musket_item");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts holding the item. The shot happens on release, not here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The longest time the item can be held in use, in ticks. Release is handled the same
			// way whatever timeLeft is, so a quick tap fires just like a long hold.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a server-side player fires, so the entity is spawned once, on the server, and
			// not again on the client.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// Power 1 gives a launch speed of 2 with no spread, 5 damage and knockback 1.
				ArrowCustomEntity entityarrow = GiffMusketItemItem.shoot(world, entity, field_77697_d, 1f, 5, 1);
				// Wears the musket by one use, and plays the break effect for the hand in use if
				// this wear breaks it.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// Shots can't be picked up as items.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory, which ignores the packet and takes its type from the static
		 * arrow holder.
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

		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet, so the custom client factory is the one that builds the
			// entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150353_l, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// On a hit, takes one off a count kept on the struck entity, after the normal arrow
			// hit effects.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			// Once the inherited tick leaves the projectile stuck in the ground, it removes itself
			// instead of staying as a stuck arrow.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/bullet.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Draws with a cutout render type bound to the bullet texture returned below.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// The push here and the pop after drawing keep the two rotations off the matrix that
			// the superclass render gets next.
			matrixStackIn.func_227860_a_();
			// Turns the model to the yaw blended between last tick and this tick by partialTicks,
			// less 90 degrees. Then it is tilted by 90 degrees plus the blended pitch, so the
			// model follows its flight smoothly between ticks.
			matrixStackIn
					.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			matrixStackIn
					.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A fresh model is built on every frame that is drawn.
			Modelnewmagicmissile model = new Modelnewmagicmissile();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * A 16 by 16 textured model made of thirteen boxes on one part whose pivot is at (-0.5, 21.5,
	 * -0.5). A 5-long bar lies along x, and single blocks and 3-long bars form a cross-shaped
	 * cluster around it.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {missile.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);}
		/**
		 * Sets the three rotation angles on a part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {modelRenderer.field_78795_f = x;modelRenderer.field_78796_g = y;modelRenderer.field_78808_h = z;}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {}
	}

	// Adds a box to the renderer, keeping its current mirror flag.
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the part's mirror flag before adding the box, so it applies to this box and stays set
	 * for later boxes. The box has an empty name, and the texture offsets are passed last.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}

	/**
	 * Launches along the shooter's look vector at twice the given power, with no spread. The shot
	 * is marked silent and critical, and it is added to the world before the shot sound plays.
	 * Pitch is 1/(r*0.5+1) + power/2 for r in [0,1), so with power 1 it lies between about 1.17
	 * and 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giffmusket")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1f) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a point 1.1 below the target's eye height. The aim is raised by 0.2 times the
	 * horizontal distance to allow for the drop. With offsets 3 and 4 the distance is 5, so the
	 * aim is raised by 1.0. Speed 2 with inaccuracy 12, damage 5 and knockback 1 are fixed here.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d2 * d2) * 0.20000000298023224D, d2, 2.0F, (float) 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 5);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		// This pitch has no power term, so it stays between about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giffmusket")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1f));
		return entityarrow;
	}
}
