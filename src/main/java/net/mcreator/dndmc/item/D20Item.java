/*
 * Registers the d_20 die item in the dice tab. A use hands the player, the held stack, the
 * player's coordinates and the world to DiceRollD20Procedure, then reports success.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DiceItemGroup;
import net.mcreator.dndmc.procedures.DiceRollD20Procedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class D20Item extends DndmcModElements.ModElement {
	/**
	 * Forge fills this after registration; it reads null before that.
	 */
	@ObjectHolder("dndmc:d_20")
	public static final Item block = null;
	public D20Item(DndmcModElements instance) {
		super(instance, 3034);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// DiceItemGroup.tab is read when the supplier runs, after the tab element's initElements.
			super(new Item.Properties().func_200916_a(DiceItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("d_20");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The stack from the hand that was used.
			ItemStack itemstack = entity.func_184586_b(hand);
			// Feet position of the player, in world coordinates.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The procedure receives its inputs under these string keys; changing one changes
				// what it sees under that name.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// There is no side check, so this runs on whichever side calls the method.
				DiceRollD20Procedure.executeProcedure($_dependencies);
			}
			// SUCCESS with the same stack; nothing here consumes or swaps it.
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, itemstack);
		}
	}
}
