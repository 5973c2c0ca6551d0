/*
 * Defines a single very rare enchantment, registered as elven_glow and limited to weapon items.
 * The registry injects its instance into the static enchantment field, and the overrides below
 * return fixed values.
 */
package net.mcreator.dndmc.enchantment;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class ElvenGlowEnchantment extends DndmcModElements.ModElement {
	/**
	 * This field stays null until the registry fills it in, which happens after the supplier
	 * queued in initElements has been registered, so reading it earlier yields null.
	 */
	@ObjectHolder("dndmc:elven_glow")
	public static final Enchantment enchantment = null;
	public ElvenGlowEnchantment(DndmcModElements instance) {
		super(instance, 2399);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("elven_glow"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.VERY_RARE, EnchantmentType.WEAPON, slots);
		}
		@Override
		public int func_77319_d() {
			return 1;
		}
		@Override
		public int func_77325_b() {
			return 1;
		}
		@Override
		public boolean func_185261_e() {
			return false;
		}
		@Override
		public boolean func_190936_d() {
			return false;
		}
		@Override
		public boolean isAllowedOnBooks() {
			return false;
		}
	}
}
