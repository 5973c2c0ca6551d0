/*
 * Registers a sapphire longsword as a SwordItem with an anonymous IItemTier of fixed constants.
 * initElements adds a supplier that creates the item named sapphire_longsword. Forge fills the
 * static block holder from the matching id once registration has run.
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
public class SapphireLongswordItem extends DndmcModElements.ModElement {
	/**
	 * The path must equal the sapphire_longsword registry name set in initElements for the holder
	 * to resolve.
	 */
	@ObjectHolder("dndmc:sapphire_longsword")
	public static final Item block = null;
	public SapphireLongswordItem(DndmcModElements instance) {
		super(instance, 1110);
	}

	@Override
	public void initElements() {
		// SwordItem gets 3 as attack damage and -2.75f as attack speed; the empty braces make an
		// anonymous subclass that overrides nothing.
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
		}, 3, -2.75f,
				new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("sapphire_longsword"));
	}
}
