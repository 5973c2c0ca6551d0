/*
 * Registers a jade shovel as a ShovelItem built on an anonymous tier that returns fixed constants.
 * The item is created only when the supplier queued on the shared elements list runs. Forge fills
 * the static field once an item named "jade_shovel" exists in the dndmc namespace.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class JadeShovelItem extends DndmcModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item, so reading it before registration yields
	 * null.
	 */
	@ObjectHolder("dndmc:jade_shovel")
	public static final Item block = null;
	public JadeShovelItem(DndmcModElements instance) {
		super(instance, 1204);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a fresh tier object; the 1f and -3f passed after it are
		// the ShovelItem constructor's attack-damage and attack-speed floats.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 2.1f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("jade_shovel"));
	}
}
