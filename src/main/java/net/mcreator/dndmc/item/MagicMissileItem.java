/*
 * Registers a spell item and the projectile it fires, and draws that projectile with a small
 * hand-built model. Holding use on the item starts a bow-style draw, and releasing it on the
 * server calls the first shoot method. That method spawns an ArrowCustomEntity with fixed speed,
 * damage and knockback and plays the spell sound. On each tick the projectile passes its position
 * and world to the flight procedure, and it removes itself once it lands in a block. On the
 * client, CustomRender turns a Modelnewmagicmissile by the projectile's interpolated yaw and
 * pitch, and the static block and arrow holders stay null until registry injection.
 */
package net.mcreator.dndmc.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.SpellbooksItemGroup;
import net.mcreator.dndmc.procedures.MgicMissileWhileBulletFlyingTickProcedure;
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
public class MagicMissileItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:magic_missile")
	public static final Item block = null;
	/**
	 * Entity type used by both shoot methods, by the packet constructor and by the renderer
	 * binding, so each of those must run after injection.
	 */
	@ObjectHolder("dndmc:entitybulletmagic_missile")
	public static final EntityType arrow = null;
	public MagicMissileItem(DndmcModElements instance) {
		super(instance, 795);
	}

	@Override
	public void initElements() {
		elements.items.add((Supplier<Item>) () -> new ItemRanged());
		// Projectile type is 0.5 by 0.5, tracked within 64 blocks with velocity updates sent every
		// tick, and its client factory sends spawn packets to the packet constructor.
		elements.entities.add((Supplier<EntityType<?>>) () -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletmagic_missile")
				.setRegistryName("entitybulletmagic_missile"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Reads the injected arrow holder, so this binding relies on entity registration having
		// already run.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Max damage 100 with one point spent per cast, so the book lasts about 100 casts if
			// nothing reduces the wear.
			super(new Item.Properties().func_200916_a(SpellbooksItemGroup.tab).func_200918_c(100));
			setRegistryName("magic_missile");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only marks the hand as in use to begin the hold; the missile is fired on release,
			// not here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use duration this long means the hold never runs out by itself, so a shot happens
			// only when the player lets go.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// The projectile is spawned on the server side only, and clients receive it through
			// the spawn packet.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// Power 1 gives a launch speed of 2, with 2.4 damage and no knockback; timeLeft is
				// never read, so a quick tap fires the same shot as a long draw.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 2.4, 0);
				// Costs one durability point, and if that breaks the book, the break animation
				// plays for the hand that held it.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// The spawned entity is the same object that is returned, so setting this after
				// spawning still stops the missile from being picked up.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}
@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor reached through the custom client factory; it ignores the packet
		 * contents and uses the injected arrow type.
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

		/**
		 * Both shoot methods use this constructor, which makes the shooter the owner and starts
		 * the entity at the shooter's eye height.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet makes clients build this entity through the custom client
			// factory instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The base hit handling finishes first, and only then is the target's stuck-arrow
			// count lowered by one.
			super.func_184548_a(entity);
			// the missile should not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Base movement and collision run first, so the position passed to the procedure is
			// this tick's updated one.
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			{
				// The procedure reads its inputs by these exact keys: x, y and z as doubles, and
				// world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MgicMissileWhileBulletFlyingTickProcedure.executeProcedure($_dependencies);
			}
			// A missile that has landed in a block is removed at the end of that same tick instead
			// of staying there as an arrow would.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/newmagicmissile.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// This push and the matching pop keep both rotations out of the base renderer call
			// that comes after them.
			matrixStackIn.func_227860_a_();
			// Yaw is blended from last tick to this tick by partialTicks and then offset by -90
			// degrees about the vertical axis; for example, prev 10, now 20 and partialTicks 0.5
			// give 15, so the rotation is -75.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch is blended in the same way and turned about the Z axis with a +90 offset, so a
			// level shot at pitch 0 turns 90 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelnewmagicmissile();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625f);
			matrixStackIn.func_227865_b_();
			// Called after the pop, so the base renderer works in untransformed entity space.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	public static class Modelnewmagicmissile extends EntityModel {
		private final ModelRenderer missile;
		public Modelnewmagicmissile() {
			// The texture is addressed as a 16 by 16 grid, which the texU and texV offsets below
			// stay within.
			field_78090_t = 16;
			field_78089_u = 16;
			missile = new ModelRenderer(this);
			// Every box below is placed relative to this pivot.
			missile.func_78793_a(-0.5F, 21.5F, -0.5F);
			// Thirteen one-unit-thick boxes form the missile's shape, starting with a 5 by 1 by 1
			// bar along x, and since each call passes mirror false, the flag ends up false.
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
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int overlay, float red, float green, float blue, float alpha) {
			// Renders the single root part, which holds all thirteen boxes.
			missile.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
		}

		/**
		 * Sets the given part's three rotation angles, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so later boxes made with the
		// shorter overload pick it up too; the box itself is given an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	/**
	 * Fires along the shooter's look vector at speed power * 2 with no spread. The sound pitch is
	 * 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so for power 1 it lies above about 1.167 and
	 * up to 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// The silent flag mutes the projectile's own sounds, since the spell sound below is played
		// instead, and with critical off there is no critical trail or bonus.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player means the sound is sent to every nearby player, the shooter included.
		world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:magicmissilespell")), SoundCategory.PLAYERS, 1F, 1F / (random.nextFloat() * 0.5F + 1F) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target rather than along a look vector, using a fixed speed of 2, spread 12, 2.4
	 * damage and no knockback.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's eye level minus 1.1.
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical aim adds 0.2 for each block of horizontal distance to make up for the drop;
		// with x 6 and z 8 the distance is 10, so 2.0 is added.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(x * x + z * z) * 0.2F, z, 2f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2.4);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		x = entity.func_226277_ct_();
		y = entity.func_226278_cu_();
		z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:magicmissilespell")), SoundCategory.PLAYERS, 1F, 1F / (new Random().nextFloat() * 0.5F + 1F));
		return entityarrow;
	}
}
