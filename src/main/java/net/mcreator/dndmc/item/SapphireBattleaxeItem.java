/*
 * Registers a sapphire battleaxe as an AxeItem whose tier is an anonymous IItemTier that returns
 * fixed constants. initElements adds a supplier that builds the item under the registry name
 * sapphire_battleaxe. Forge fills the static block field from the matching
 * dndmc:sapphire_battleaxe holder after registration.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SapphireBattleaxeItem extends DndmcModElements.ModElement {
	/**
	 * The path after dndmc: must match the setRegistryName value below, or this holder never
	 * points at the item built in initElements.
	 */
	@ObjectHolder("dndmc:sapphire_battleaxe")
	public static final Item block = null;
	public SapphireBattleaxeItem(DndmcModElements instance) {
		super(instance, 1112);
	}

	@Override
	public void initElements() {
		// The trailing 1f and -2.8f are the AxeItem constructor's attack damage and attack speed
		// arguments. The empty braces make an anonymous subclass with no overrides.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 655;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 7.6f;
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
		}, 1f, -2.8f,
				new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("sapphire_battleaxe"));
	}
}
