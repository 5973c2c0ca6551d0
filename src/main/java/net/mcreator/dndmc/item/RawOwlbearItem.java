/*
 * Defines a raw owlbear meat item that is eaten like the other raw meats but, once eating
 * finishes, hands the eating entity to RawOwlbearFoodEatenProcedure through a string-keyed
 * dependency map. The item is built from a queued supplier, and the registered instance is
 * injected into block.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.RawOwlbearFoodEatenProcedure;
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
public class RawOwlbearItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:raw_owlbear")
	public static final Item block = null;
	public RawOwlbearItem(DndmcModElements instance) {
		super(instance, 1894);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Gives 4 hunger with a 0.3 saturation modifier, sets the meat flag and stacks to 64.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_owlbear");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Runs when eating completes; the inherited behaviour consumes the food first, so the
			// procedure runs after hunger is applied and the returned stack is the reduced one.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RawOwlbearFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

	}

}
