// Stand-in for the host class net.minecraft.enchantment.Enchantment: rarity, item type and slots, with level bounds.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public abstract class Enchantment extends net.minecraftforge.registries.ForgeRegistryEntry<Enchantment> {
	private final Rarity rarity;
	public final EnchantmentType field_77351_y;
	private final EquipmentSlotType[] field_185263_a;

	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.rarity = rarity;
		this.field_77351_y = type;
		this.field_185263_a = slots;
	}

	/** the slots it works in */
	public EquipmentSlotType[] getSlots() {
		return field_185263_a;
	}

	/** getMinLevel */
	public int func_77319_d() {
		return 1;
	}

	/** getMaxLevel */
	public int func_77325_b() {
		return 1;
	}

	/** isTreasureEnchantment */
	public boolean func_185261_e() {
		return false;
	}

	/** isCurse */
	public boolean func_190936_d() {
		return false;
	}

	/** canApply */
	public boolean func_92089_a(ItemStack stack) {
		// In Minecraft this checks the type directly, untouched by overrides of
		// canApplyAtEnchantingTable.
		return canApplyAtEnchantingTable(stack);
	}

	/** Forge: canApplyAtEnchantingTable */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Forge asks the stack's item, which may override this type check.
		return field_77351_y.func_77557_a(stack.func_77973_b());
	}

	/** Forge: isAllowedOnBooks */
	public boolean isAllowedOnBooks() {
		return true;
	}

	public enum Rarity {
		COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

		private final int weight;

		Rarity(int weight) {
			this.weight = weight;
		}
	}
}
