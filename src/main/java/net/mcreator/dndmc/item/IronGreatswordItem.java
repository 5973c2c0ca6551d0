/*
 * Registers a SwordItem named iron_greatsword with an anonymous tier and no added behaviour. The
 * tier returns 250, 4f, 8f, 1 and 14 with repair ingredient field_193370_a, and -3.5f, the lowest
 * second value among these swords, goes to the constructor.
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
public class IronGreatswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:iron_greatsword")
	public static final Item block = null;

	public IronGreatswordItem(DndmcModElements instance) {
		super(instance, 639);
	}

	@Override
	public void initElements() {
		// Same tier as the iron dagger except 8f in place of 0.5f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("iron_greatsword"));
	}
}
