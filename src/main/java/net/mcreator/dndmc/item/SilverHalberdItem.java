/*
 * Registers a silver halberd as an axe with an inline tier, so it mines like an axe as well as
 * striking. The supplier is queued now, and Forge fills the holder later.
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
public class SilverHalberdItem extends DndmcModElements.ModElement {
    @ObjectHolder("dndmc:silver_halberd")
    public static final Item block = null;

    public SilverHalberdItem(DndmcModElements instance) {
        super(instance, 1298);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new AxeItem(new IItemTier() {
            public int func_200926_a() {
                return 250;
            }

            public float func_200928_b() {
                return 4f;
            }

            public float func_200929_c() {
                // The tier damage includes a half point, so the totals land between whole numbers.
                return 6.5f;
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
        }, 1, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("silver_halberd"));
    }
}
