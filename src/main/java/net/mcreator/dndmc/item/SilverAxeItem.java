/*
 * Registers a silver axe built from an inline tool tier with 250 durability. The element queues a
 * supplier that creates the item, and Forge fills the static holder after registration.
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
public class SilverAxeItem extends DndmcModElements.ModElement {
    @ObjectHolder("dndmc:silver_axe")
    public static final Item block = null;

    public SilverAxeItem(DndmcModElements instance) {
        super(instance, 1285);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new AxeItem(new IItemTier() {
            // The tier values, in order: durability, mining speed, attack damage bonus, harvest
            // level, enchantability and repair ingredient.
            public int func_200926_a() {
                return 250;
            }

            public float func_200928_b() {
                return 7f;
            }

            public float func_200929_c() {
                return 6f;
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
        }, 1, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("silver_axe"));
    }
}
