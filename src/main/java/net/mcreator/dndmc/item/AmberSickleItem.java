/*
 * Registers a HoeItem-based item named amber_sickle whose tier returns fixed numbers. When it hits
 * a living entity, it first runs the base hit handling and then passes the hit entity to
 * IronSickleLivingEntityIsHitWithToolProcedure. The item is only built when the supplier added to
 * elements.items is called.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.IronSickleLivingEntityIsHitWithToolProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AmberSickleItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this static field with the registered item once registration runs; until then it
	 * is null, so code that reads it must run after registration.
	 */
	@ObjectHolder("dndmc:amber_sickle")
	public static final Item block = null;
	public AmberSickleItem(DndmcModElements instance) {
		super(instance, 1063);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 5.1f;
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
		}, 0, -2.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base result is computed first and returned unchanged, so nothing the
				// procedure does alters the value this method reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Only the hit entity is put in the map, under the key "entity"; the attacker and
				// the local position and world values are not passed.
				Map $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				IronSickleLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("amber_sickle"));
	}
}
