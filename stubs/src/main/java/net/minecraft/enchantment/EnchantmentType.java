// Stand-in for the host class net.minecraft.enchantment.EnchantmentType: which items an enchantment may go on.
package net.minecraft.enchantment;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;

public enum EnchantmentType {
	ALL, ARMOR, WEAPON, DIGGER, BREAKABLE;

	/** canEnchantItem */
	public boolean func_77557_a(Item item) {
		switch (this) {
			case ARMOR : return item instanceof ArmorItem;
			case WEAPON : return item instanceof SwordItem;
			case DIGGER : return item instanceof TieredItem && !(item instanceof SwordItem);
			case BREAKABLE : return item.func_77645_m();
			default : return true;
		}
	}
}
