/*
 * Registers a silver dagger as a sword with its own inline tier. The element queues a supplier for
 * the item, and Forge fills the static holder once it is registered.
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
public class SilverDaggerItem extends DndmcModElements.ModElement {
    @ObjectHolder("dndmc:silver_dagger")
    public static final Item block = null;

    public SilverDaggerItem(DndmcModElements instance) {
        super(instance, 1289);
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
                // A small tier bonus, which the sword adds to its own damage of 3.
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
        }.setRegistryName("silver_dagger"));
    }
}
