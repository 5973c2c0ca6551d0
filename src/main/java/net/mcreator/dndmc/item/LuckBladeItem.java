/*
 * Registers a sword named luck_blade whose tier is an anonymous IItemTier returning fixed numbers
 * and Ingredient.field_193370_a. Whenever the overridden func_77663_a is called with selected
 * true, it hands the entity to LuckBladeToolInHandTickProcedure through a string-keyed map.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.LuckBladeToolInHandTickProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class LuckBladeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:luck_blade")
	public static final Item block = null;
	public LuckBladeItem(DndmcModElements instance) {
		super(instance, 876);
	}

	@Override
	public void initElements() {
		// The tier and the anonymous SwordItem subclass are both created inside the supplier, so
		// each call of the supplier yields a new pair. The values 3 and -2.4f go straight to the
		// SwordItem constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1450;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 32;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// super is called first, so the base SwordItem behaviour still runs before any
				// procedure call.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// With selected false, nothing beyond the super call happens. The map is rebuilt
				// on every call and "entity" is its only key, so the procedure gets nothing else
				// from here.
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LuckBladeToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("luck_blade"));
	}
}
