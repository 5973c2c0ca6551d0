// Stand-in for the host class net.minecraft.item.Item: an item kind holding what it was built with (group, stack size, durability, food, rarity, tools).
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

/**
 * Item copies its settings from Item.Properties when it is built, and its methods answer from that
 * copy; right-clicking food and the text form differ from the host, as noted below.
 */
public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<Item> implements net.minecraft.util.IItemProvider {
	/** BLOCK_TO_ITEM: filled by each BlockItem */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	/** ATTACK_DAMAGE_MODIFIER, ATTACK_SPEED_MODIFIER */
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	/** random */
	protected static Random field_77697_d = new Random();
	protected final ItemGroup field_77701_a;
	private final Rarity field_208075_l;
	private final int field_77777_bU;
	private final int field_77699_b;
	private final Item field_77700_c;
	private final Food field_219974_q;
	private final boolean field_234684_a_;
	private final Map<ToolType, Integer> toolClasses;

	public Item(Item.Properties properties) {
		this.field_77701_a = properties.field_200923_d;
		this.field_208075_l = properties.field_208104_e;
		this.field_77700_c = properties.field_200922_c;
		this.field_77699_b = properties.field_200921_b;
		this.field_77777_bU = properties.field_200920_a;
		this.field_219974_q = properties.field_221541_f;
		this.field_234684_a_ = properties.field_234687_h_;
		this.toolClasses = Collections.unmodifiableMap(new HashMap<>(properties.toolClasses));
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	/** getMaxStackSize */
	public int func_77639_j() {
		return field_77777_bU;
	}

	/** getMaxDamage */
	public int func_77612_l() {
		return field_77699_b;
	}

	/** isDamageable */
	public boolean func_77645_m() {
		return field_77699_b > 0;
	}

	/** isFood */
	public boolean func_219971_r() {
		return field_219974_q != null;
	}

	/** getFood */
	public Food func_219967_s() {
		return field_219974_q;
	}

	/** hasContainerItem */
	public boolean func_77634_r() {
		return field_77700_c != null;
	}

	/** Forge: the stack left behind in a crafting grid */
	public ItemStack getContainerItem(ItemStack itemStack) {
		return func_77634_r() ? new ItemStack(field_77700_c) : ItemStack.field_190927_a;
	}

	/** Forge: the tool kinds this item is */
	public Set<ToolType> getToolTypes(ItemStack stack) {
		return toolClasses.keySet();
	}

	/** Forge: harvest level for a tool kind, -1 if the item is not that tool */
	public int getHarvestLevel(ItemStack stack, ToolType tool, PlayerEntity player, BlockState blockState) {
		return toolClasses.getOrDefault(tool, -1);
	}

	/** onItemRightClick: food starts being eaten, anything else passes */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		// This starts eating without asking whether the player can eat now, unlike the host, which
		// fails when the player is full and the food is not always edible.
		if (func_219971_r()) {
			playerIn.func_184598_c(handIn);
			return ActionResult.func_226249_b_(stack);
		}
		return ActionResult.func_226250_c_(stack);
	}

	/** onItemUse */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** onItemUseFinish: food is eaten by the entity */
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		return func_219971_r() ? entityLiving.func_213357_a(worldIn, stack) : stack;
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
	}

	/** inventoryTick */
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
	}

	/** Forge: onUsingTick */
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
	}

	/** Forge: onArmorTick */
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
	}

	/** Forge: getArmorTexture (null: the default) */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	/** getUseAction */
	public UseAction func_77661_b(ItemStack stack) {
		return func_219971_r() ? UseAction.EAT : UseAction.NONE;
	}

	/** getUseDuration */
	public int func_77626_a(ItemStack stack) {
		if (func_219971_r())
			return field_219974_q.func_221465_e() ? 16 : 32;
		return 0;
	}

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** onBlockDestroyed */
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, net.minecraft.util.math.BlockPos pos, LivingEntity entityLiving) {
		return false;
	}

	/** getDestroySpeed */
	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	/** getItemEnchantability */
	public int func_77619_b() {
		return 0;
	}

	/** getAttributeModifiers */
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
		return ImmutableMultimap.of();
	}

	@Override
	public String toString() {
		// This gives the whole registry name, namespace included, or "null" before one is set,
		// while the host gives only the path, such as "stick".
		return String.valueOf(getRegistryName());
	}

	public static class Properties {
		int field_200920_a = 64;
		int field_200921_b;
		Item field_200922_c;
		ItemGroup field_200923_d;
		Rarity field_208104_e = Rarity.COMMON;
		Food field_221541_f;
		boolean field_234687_h_;
		final Map<ToolType, Integer> toolClasses = new HashMap<>();

		/** food */
		public Item.Properties func_221540_a(Food food) {
			this.field_221541_f = food;
			return this;
		}

		/** maxStackSize */
		public Item.Properties func_200917_a(int maxStackSize) {
			if (this.field_200921_b > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.field_200920_a = maxStackSize;
			return this;
		}

		/** defaultMaxDamage: only when none was set */
		public Item.Properties func_200915_b(int maxDamage) {
			return this.field_200921_b == 0 ? this.func_200918_c(maxDamage) : this;
		}

		/** maxDamage (a damageable item stacks to 1) */
		public Item.Properties func_200918_c(int maxDamage) {
			this.field_200921_b = maxDamage;
			this.field_200920_a = 1;
			return this;
		}

		/** containerItem */
		public Item.Properties func_200919_a(Item containerItem) {
			this.field_200922_c = containerItem;
			return this;
		}

		/** group */
		public Item.Properties func_200916_a(ItemGroup group) {
			this.field_200923_d = group;
			return this;
		}

		/** rarity */
		public Item.Properties func_208103_a(Rarity rarity) {
			this.field_208104_e = rarity;
			return this;
		}

		/** Forge: addToolType */
		public Item.Properties addToolType(ToolType type, int level) {
			toolClasses.put(type, level);
			return this;
		}
	}
}
