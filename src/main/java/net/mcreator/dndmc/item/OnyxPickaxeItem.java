/*
 * Registers the onyx pickaxe as a PickaxeItem on an anonymous tier, queued under "onyx_pickaxe"
 * and read back through the injected field. Unlike the sword tiers, this tier returns 7, 1 and 2
 * from its second, third and fourth methods.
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
public class OnyxPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_pickaxe")
	public static final Item block = null;

	public OnyxPickaxeItem(DndmcModElements instance) {
		super(instance, 1185);
	}

	@Override
	public void initElements() {
		// After the tier, PickaxeItem takes an int and a float, here 1 and 0.8f; func_200925_d
		// returns 2, where the other onyx tiers return 1.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("onyx_pickaxe"));
	}
}
