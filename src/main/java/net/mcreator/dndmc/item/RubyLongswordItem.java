package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class RubyLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ruby_longsword")
	public static final Item block = null;
	public RubyLongswordItem(DndmcModElements instance) {
		super(instance, 1055);
	}

	@Override
	public void initElements() {
		// Sword damage is tier damage + 3 + the player's base of 1: 5.6 + 3 + 1 = 9.6. Speed is 4
		// - 2.75 = 1.25. Durability 455, enchantability 22, no repair material.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5.6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("ruby_longsword"));
	}
}
