/*
 * Registers one pickaxe item whose tier is an anonymous IItemTier that returns fixed constants, so
 * every stack of it shares the same tier values. The supplier added in initElements builds the
 * item only when it is called. Forge then injects the registered item into block because
 * dndmc:amethyst_pickaxe matches the registry name set at the end.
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
public class AmethystPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amethyst_pickaxe")
	public static final Item block = null;
	public AmethystPickaxeItem(DndmcModElements instance) {
		super(instance, 1134);
	}

	@Override
	public void initElements() {
		// The trailing empty braces make an anonymous PickaxeItem subclass that overrides nothing,
		// so it behaves exactly like PickaxeItem with this tier.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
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
		}.setRegistryName("amethyst_pickaxe"));
	}
}
