/*
 * Registers a silver battleaxe as an axe with an inline tier. Compared with the silver axe, it
 * trades mining speed for more durability and damage. The supplier is queued now, and Forge fills
 * the holder later.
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
public class SilverBattleaxeItem extends DndmcModElements.ModElement {
    @ObjectHolder("dndmc:silver_battleaxe")
    public static final Item block = null;

    public SilverBattleaxeItem(DndmcModElements instance) {
        super(instance, 1299);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new AxeItem(new IItemTier() {
            public int func_200926_a() {
                // 450 uses, the highest durability among these silver weapons.
                return 450;
            }

            public float func_200928_b() {
                return 6f;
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
        }, 1, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("silver_battleaxe"));
    }
}
