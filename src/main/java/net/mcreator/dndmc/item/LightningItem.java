/*
 * Registers a plain item and an arrow-based projectile type, draws the projectile on the client as
 * a sprite of that item, and launches it with shoot. Forge fills the two holder fields after
 * registration, and init, the entity's item lookup and shoot all read them. shoot builds the
 * bullet at the shooter, aims it, sets its stats, adds it to the world and plays a sound.
 */
package net.mcreator.dndmc.item;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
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

/**
 * The lightning breath fired by the Behir as a ranged attack, through shoot(entity, target).
 * The item has no tab and no use of its own: it is what the bullet is drawn as.
 */
@DndmcModElements.ModElement.Tag
public class LightningItem extends DndmcModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered item; the path must match the registry name
	 * set in ItemCustom.
	 */
	@ObjectHolder("dndmc:lightning")
	public static final Item block = null;
	/**
	 * Filled with the type built in initElements, whose two name strings must stay equal to this
	 * path.
	 */
	@ObjectHolder("dndmc:entitybulletlightning")
	public static final EntityType arrow = null;

	public LightningItem(DndmcModElements instance) {
		super(instance, 3117);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		// The builder's factory matches the (type, world) constructor and the client factory
		// matches the spawn-packet one; the bullet is 0.5 by 0.5, tracked within 64 blocks and
		// updated every tick.
		elements.entities.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletlightning").setRegistryName("entitybulletlightning"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the stack the entity reports, using the game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("lightning");
		}
	}

	/**
	 * Forge strips IRendersAsItem from this class outside the client, so a dedicated server can
	 * load it.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
			// Example: a hit that raised the target's count from 0 to 1 leaves it at 0 again.
			super.func_184548_a(entity);
			// undo the stuck-arrow count added by the hit
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Super moves the bullet and sets the in-ground flag first, so a landing bullet goes
			// on that same tick.
			super.func_70071_h_();
			// Removed once it lands, so it does not stay in a block like a spent arrow.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Aims 1.1 below the target's eye height, lifted by 0.2 per block of horizontal distance, at
	 * speed 2 and spread 12, for 5 damage.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height, e.g. feet at 64 plus eye height 1.62 minus 1.1 gives 64.52.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Offsets 3 and 4 give a horizontal distance of 5 and a lift of 1.0, so a bullet at y 65.5
		// gets a y part of 64.52 - 65.5 + 1.0 = 0.02; the speed argument sets the final length.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 2f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Played at the shooter's position; pitch is 1 divided by a value from 1 to 1.5, so about
		// 0.67 to 1, e.g. a random 0.5 gives 0.8.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:lightning")), SoundCategory.PLAYERS, 1F, 1F / (new Random().nextFloat() * 0.5F + 1F));
		return entityarrow;
	}
}
