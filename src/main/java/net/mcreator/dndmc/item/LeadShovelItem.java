/*
 * Registers lead_shovel as a vanilla ShovelItem from an anonymous IItemTier of constants.
 * ShovelItem takes a float damage argument, hence 1f. Like LeadPickaxeItem it keeps 250, 7f and
 * 12, but uses 2.1f for func_200929_c, 1 for func_200925_d, and -3f where the pickaxe passes 0.8f.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class LeadShovelItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:lead_shovel")
	public static final Item block = null;
	public LeadShovelItem(DndmcModElements instance) {
		super(instance, 1283);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 2.1f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lead_shovel"));
	}
}
