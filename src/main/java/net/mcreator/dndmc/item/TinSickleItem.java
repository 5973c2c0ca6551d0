/*
 * Registers a hoe-based tin sickle whose tier is an anonymous IItemTier of fixed constants. Its
 * hit handler hands the struck entity to the same procedure the iron sickle uses.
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
public class TinSickleItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this holder after registration. Its path must match the setRegistryName value
	 * below, or the field stays null.
	 */
	@ObjectHolder("dndmc:tin_sickle")
	public static final Item block = null;

	public TinSickleItem(DndmcModElements instance) {
		super(instance, 1311);
	}

	@Override
	public void initElements() {
		// The item is queued as a supplier, so the HoeItem and its tier are built only when the
		// element list calls it.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 5.5f;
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
		}, 0, -2.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The inherited result is computed first and returned unchanged after the
				// procedure runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The map carries only "entity", so the procedure gets no position or world from
				// here.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				IronSickleLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("tin_sickle"));
	}
}
