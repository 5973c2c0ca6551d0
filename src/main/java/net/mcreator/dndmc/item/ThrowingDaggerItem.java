/*
 * Registers a throwable dagger item and the projectile entity it fires, and handles the throw.
 * Using the item starts a bow-style use, and on the first server tick of that use onUsingTick
 * calls the first shoot method, which spawns an ArrowCustomEntity along the thrower's look
 * direction, wears the item by one point and ends the use. A second shoot overload aims at a given
 * target instead. initElements adds the item and the entity type as suppliers, and the static
 * ObjectHolder fields then receive the registered objects that the renderer, the spawn-packet
 * constructor and the entity's item stack read. The projectile cannot be picked up and removes
 * itself once it lands.
 */
package net.mcreator.dndmc.item;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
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
public class ThrowingDaggerItem extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered objects into these static finals after registration, so they
	 * are null until then; the ids must match the registry names set in initElements and
	 * ItemRanged.
	 */
	@ObjectHolder("dndmc:throwing_dagger")
	public static final Item block = null;
	@ObjectHolder("dndmc:entitybulletthrowing_dagger")
	public static final EntityType arrow = null;

	public ThrowingDaggerItem(DndmcModElements instance) {
		super(instance, 1955);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The entity is a 0.5 by 0.5 box, tracked within 64 blocks and synced every tick with
		// velocity; the custom client factory sends client-side spawns to ArrowCustomEntity's
		// packet constructor.
		elements.entities.add(() -> (EntityType) EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletthrowing_dagger").setRegistryName("entitybulletthrowing_dagger"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the entity as the stack it returns from func_184543_l, so the
		// thrown dagger shows the dagger item's model.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Durability 50, and each throw costs one point, so a dagger breaks on its 50th throw.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(50));
			setRegistryName("throwing_dagger");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use; nothing is thrown here, because the throw happens in
			// onUsingTick on the server.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// A use length of 72000 ticks, so the use never runs out by itself before onUsingTick
			// ends it.
			return 72000;
		}
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count){
			World world = entityLiving.field_70170_p;
			// Runs only on the logical server and only for a player; other living users and the
			// client do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				{
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
					// Power 0.5 gives a speed of 0.5 * 2 = 1.0, with damage 2 and knockback 1; the
					// Item class's shared Random varies the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.5F, 2, 1);
						// If this point of wear breaks the stack, the callback plays the break
						// effect for the hand in use.
						itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
					// Ending the use here makes each press throw once; without it onUsingTick
					// would throw again on every later tick while use is held.
					entity.func_184597_cx();
				}
			}
		}
	}

	/**
	 * Fires with no spread at speed pullingPower * 2 and plays the shoot sound at the thrower. The
	 * pitch is 1 / (r * 0.5 + 1) + pullingPower / 2 with r in [0, 1), so for power 0.5 it lies
	 * just above 0.917 and up to 1.25.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float pullingPower, double baseDamage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, pullingPower * 2, 0);
		// The entity itself is silent; the throw sound comes from the world call below.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(baseDamage);
		entityarrow.func_70240_a(knockback);

		world.func_217376_c(entityarrow);
		
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (pullingPower / 2));
		
				return entityarrow;
	}

	/**
	 * Aims at a target, not along the look vector. x and z are the horizontal offsets, and y aims
	 * 1.1 below the target's eye level, plus 0.2 times the horizontal distance so the shot arcs
	 * over range; it flies at speed 1 with spread 12. For a target 10 blocks away horizontally
	 * that lift is 2 blocks. The pitch has no power term, so it lies in (0.667, 1].
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 1.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double)2);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		
				return entityarrow;
	}
	/**
	 * The _interface argument strips IRendersAsItem from this class on the dedicated server but
	 * keeps the entity.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client spawn factory; it takes its type from the static holder, so
		 * registration must already be done.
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

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
		    return null;
		}


		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// undo the stuck-arrow count added by the hit
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// After the normal arrow tick, a dagger that has come to rest in a block is removed,
			// so it never stays on the ground.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity =func_234616_v_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
}
