/*
 * Registers a tin pickaxe on vanilla PickaxeItem with an inline tier: 250 uses, mining speed 7,
 * tier damage 1, harvest level 2, enchantability 12 and an empty repair ingredient. The damage
 * passed in (1) is added to the tier's 1, giving 2, and the speed +0.8 raises the player's base of
 * 4 to 4.8.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class TinPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_pickaxe")
	public static final Item block = null;
	public TinPickaxeItem(DndmcModElements instance) {
		super(instance, 1303);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				// Harvest level 2 is higher than the 1 used by the other tin tools in these files.
				return 2;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("tin_pickaxe"));
	}
}
