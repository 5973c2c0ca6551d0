/*
 * Registers a hoe-based melee item. It takes its tier numbers from an anonymous IItemTier. Its hit
 * override adds one step: after the base hit handling, it hands the struck entity to
 * IronSickleLivingEntityIsHitWithToolProcedure.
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
public class RubySickleItem extends DndmcModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the registered item once registration finishes, so it
	 * reads null before then.
	 */
	@ObjectHolder("dndmc:ruby_sickle")
	public static final Item block = null;
	public RubySickleItem(DndmcModElements instance) {
		super(instance, 1051);
	}

	@Override
	public void initElements() {
		// The lambda puts off building the item until the list's consumer calls the supplier, so
		// nothing here is constructed at initElements time.
		elements.items.add(
				() -> (Item) new HoeItem(new IItemTier() {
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
						// The base result is captured first and returned unchanged, so the
						// procedure call cannot alter what the hit reports.
						boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						World world = entity.field_70170_p;
						Map<String, Object> $_dependencies = new HashMap<>();
						// The only dependency passed is the struck entity under the key "entity",
						// not the attacker.
						$_dependencies.put("entity", entity);
						IronSickleLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
						return retval;
					}
				}.setRegistryName("ruby_sickle"));
	}
}
