/*
 * Registers aquamarine_sickle as an anonymous HoeItem subclass built from an inline IItemTier of
 * constants with the arguments 0 and -2.1f. Its func_77644_a override runs the base behaviour
 * first, then hands the hit entity to IronSickleLivingEntityIsHitWithToolProcedure through a
 * string-keyed map, and returns the base result.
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
public class AquamarineSickleItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:aquamarine_sickle")
	public static final Item block = null;

	public AquamarineSickleItem(DndmcModElements instance) {
		super(instance, 1175);
	}

	@Override
	public void initElements() {
		// Tier values are 455, 6f, 5.1f, 1 and 22 with Ingredient.field_193370_a, each fixed per
		// call of the supplier.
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
				// Calling super first means the base hit handling always runs before the
				// procedure, and its boolean is what this override returns.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Only the "entity" key is supplied, bound to the entity that was hit, not to
				// sourceentity; the position and world read above are not put in the map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				IronSickleLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("aquamarine_sickle"));
	}
}
