/*
 * Registers the gold mace through the same pattern as the javelin. ItemToolCustom extends Item
 * directly, returns fixed hook values and calls func_222118_a from func_179218_a and func_77644_a.
 * It adds its melee numbers as main-hand attribute modifiers. The anonymous subclass in
 * initElements sets the registry name that the ObjectHolder field reads.
 */
package net.mcreator.dndmc.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GoldMaceItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gold_mace")
	public static final Item block = null;
	public GoldMaceItem(DndmcModElements instance) {
		super(instance, 1728);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass exists only to chain setRegistryName inside the supplier;
		// the name must match dndmc:gold_mace.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("gold_mace"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(32));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1 to func_222118_a here and 2 in func_77644_a; both callbacks give MAINHAND
			// to func_213361_c, and both hooks return true.
			stack.func_222118_a(1, (LivingEntity) entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, (LivingEntity) attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 22;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand changes: the inherited entries are copied, then 5 and -2.7 are
			// added as ADDITION modifiers. These are the only numbers that differ from the
			// javelin's version.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 5, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -2.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
