/*
 * Registers a sword built on an inline tool tier and placed in an item group. Its stats come from
 * the tier values plus the damage and speed passed to SwordItem.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class NickelSwordItem extends DndmcModElements.ModElement {
	/**
	 * Filled by Forge from the registry name after registration. It is null until then, so read it
	 * only afterwards.
	 */
	@ObjectHolder("dndmc:nickel_sword")
	public static final Item block = null;
	public NickelSwordItem(DndmcModElements instance) {
		super(instance, 3026);
	}

	@Override
	public void initElements() {
		// The sword adds its base 3 to the tier's 1.5, giving 4.5 bonus damage, and its attack
		// speed modifier is -2.4.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			// Tier values in order: 250 uses, efficiency 4, attack damage 1.5, harvest level 1 and
			// enchantability 12. The repair ingredient is empty, so no item matches it.
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 1.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("nickel_sword"));
	}
}
