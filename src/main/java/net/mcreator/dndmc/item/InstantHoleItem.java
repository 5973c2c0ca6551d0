/*
 * Registers a stackable item whose use on a block passes the clicked block's coordinates, the
 * world and the using player to a procedure and then reports success; the item's effect comes from
 * that procedure alone.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.InstantHoleRightClickedOnBlockProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class InstantHoleItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:instant_hole")
	public static final Item block = null;
	public InstantHoleItem(DndmcModElements instance) {
		super(instance, 3029);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("instant_hole");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			World world = context.func_195991_k();
			// The clicked block itself is the top of the hole; the procedure takes the item.
			BlockPos pos = context.func_195995_a();
			PlayerEntity entity = context.func_195999_j();
			// Block coordinates are ints widened to double, e.g. block 10, 64, -3 is passed as
			// 10.0, 64.0, -3.0.
			double x = pos.func_177958_n();
			double y = pos.func_177956_o();
			double z = pos.func_177952_p();
			{
				// The procedure gets its inputs by these string keys, so a renamed key changes
				// what it receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				InstantHoleRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			}
			return ActionResultType.SUCCESS;
		}
	}
}
