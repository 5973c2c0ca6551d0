/*
 * Registers a SwordItem named iron_dagger with a tier returning 250, 4f, 0.5f, 1 and 14, and with
 * 3 and -1.9f passed to the constructor. It also overrides func_77634_r and getContainerItem so
 * that a dagger is left behind after crafting.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class IronDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:iron_dagger")
	public static final Item block = null;

	public IronDaggerItem(DndmcModElements instance) {
		super(instance, 134);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 0.5f;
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
		}, 3, -1.9f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public boolean func_77634_r() {
				return true;
			}

			// the dagger is kept when used in crafting
			@Override
			public ItemStack getContainerItem(ItemStack itemstack) {
				// A new single stack is created, so wear on the consumed dagger is not carried
				// over to the returned one.
				return new ItemStack(this);
			}
		}.setRegistryName("iron_dagger"));
	}
}
