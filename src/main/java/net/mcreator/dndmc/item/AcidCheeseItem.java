/*
 * Registers acid_cheese, a food item that stacks to 64, and runs AcidCheeseFoodEatenProcedure on
 * whoever finishes eating it. initElements queues a supplier that builds FoodItemCustom. The
 * item's override that receives the stack, world and eater lets the base Item handle the food
 * before it calls the procedure.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.AcidCheeseFoodEatenProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AcidCheeseItem extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered item into this field after registration; the field is null
	 * before then.
	 */
	@ObjectHolder("dndmc:acid_cheese")
	public static final Item block = null;
	public AcidCheeseItem(DndmcModElements instance) {
		super(instance, 2283);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("acid_cheese");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base result is taken first and returned unchanged, so the procedure runs after
			// the base food handling and cannot replace the returned stack.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The procedure reads its inputs from this map by key, and only "entity" is
				// supplied.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AcidCheeseFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
