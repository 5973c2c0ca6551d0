/*
 * Registers the fireball projectile and its spellbook item, and gives two ways to launch the
 * projectile. A player holds the book like a bow; on release, on the server, the world-and-random
 * shoot fires along a direction taken from the caster and the book loses durability. Mobs instead
 * call the two-entity shoot, which aims at a target. Both paths read the static arrow field, which
 * Forge fills from the entity type queued in initElements, so neither works before registration.
 * On the client a sprite renderer draws the projectile as the book item.
 */
package net.mcreator.dndmc.item;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.SpellbooksItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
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
 * The fireball spellbook: players cast it like the magic missile book, and the Flameskull and the Giant Strider fire it as
 * their ranged attack through shoot(entity, target). Its item is also the Spellbooks tab's icon.
 */
@DndmcModElements.ModElement.Tag
public class FireballSpellItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this once the ItemRanged from initElements is registered. It is the stack the
	 * projectile is drawn as.
	 */
	@ObjectHolder("dndmc:fireball_spell")
	public static final Item block = null;
	/**
	 * Forge fills this from the entity type in initElements. Both shoot methods and the packet
	 * constructor pass it as the type, so it must be set first.
	 */
	@ObjectHolder("dndmc:entitybulletfireball_spell")
	public static final EntityType arrow = null;

	public FireballSpellItem(DndmcModElements instance) {
		super(instance, 3110);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The last registry name must equal the holder id after the dndmc prefix, or arrow stays
		// null. Updates every tick within range 64 keep clients in step, and the custom client
		// factory routes client spawns to the packet constructor.
		elements.entities.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletfireball_spell").setRegistryName("entitybulletfireball_spell"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs only on the client. It draws the entity as a sprite of the book stack it reports.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(SpellbooksItemGroup.tab).func_200918_c(100));
			// Must match the fireball_spell holder id, or the block field is never filled.
			setRegistryName("fireball_spell");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the bow-style hold; the fireball is cast on release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// BOW gives the held book the bow-drawing pose while the player charges.
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The longest a hold can last, as with a bow. Releasing at any point before that
			// casts.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a ServerPlayerEntity casts, so on the client, and for any non-player user,
			// release does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Power 1 gives speed 2, with damage 4 and no knockback. timeLeft is never read,
				// so a quick tap casts the same fireball as a long hold.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 4, 0);
				// Each cast costs one durability: the book breaks after 100 casts.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// Set after the projectile is spawned; it can never be picked up as an item.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored. The type always comes from the static arrow field.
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
			// Forge's spawn packet lets the client build this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Each call makes a new one-item stack of the book, which is what the renderer shows.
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
			super.func_70071_h_();
			// Removed once it lands, so it does not stay in a block like a spent arrow.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the caster's direction with no spread, at speed power × 2, using the damage and
	 * knockback passed in. It returns the spawned projectile so the caller can change it further,
	 * as the release handler does with pickup.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r × 0.5 + 1) plus power / 2. With power 1 and r = 0.5 that is 0.8 + 0.5 =
		// 1.3, so a player's cast always sounds higher than a mob's shot.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:fireballspell")), SoundCategory.PLAYERS, 1F, 1F / (random.nextFloat() * 0.5F + 1F) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims 1.1 below the target's eye height, lifted by 0.2 per block of horizontal distance, at
	 * speed 2 and spread 12, for 4 damage.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		// Built from the shooter, which owns it and shares its world.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's feet plus its eye height, minus 1.1.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Example: a target 3 blocks east and 4 north is 5 blocks away horizontally, which adds 5
		// × 0.2 = 1.0 to the vertical part. If the aim point is 0.5 below the bolt, the vertical
		// part becomes −0.5 + 1.0 = 0.5. The three parts only set a direction; speed 2 and spread
		// 12 are applied by the call.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 2f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 4);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		// Added only after damage and knockback are set, so it spawns with its final values.
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch here has no power term: 1 / (r × 0.5 + 1), between about 0.67 and 1. A null
		// player makes it audible to everyone nearby.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:fireballspell")), SoundCategory.PLAYERS, 1F, 1F / (new Random().nextFloat() * 0.5F + 1F));
		return entityarrow;
	}
}
