/*
 * Registers a nickel mace through the same structure as the javelin: a deferred supplier in
 * elements.items builds ItemToolCustom, and Forge injects the result into block. ItemToolCustom
 * returns fixed values for its overrides. For the main hand it merges the base Item's attribute
 * modifiers with two additive ones, 5.5 and -2.7, which are the only values that differ from the
 * javelin's class.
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
public class NickelMaceItem extends DndmcModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the item registered as dndmc:nickel_mace, and it is
	 * null until that happens.
	 */
	@ObjectHolder("dndmc:nickel_mace")
	public static final Item block = null;
	public NickelMaceItem(DndmcModElements instance) {
		super(instance, 1334);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("nickel_mace"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// 250 given to func_200918_c is the only number set through Item.Properties; the rest
			// comes from the overrides.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(250));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, user -> user.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Uses 2 where func_179218_a uses 1, with the same MAINHAND callback handed to
			// func_222118_a.
			stack.func_222118_a(2, attacker, user -> user.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 14;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Super's entries are copied before the two ADDITION modifiers, so base modifiers
				// survive and 5.5 and -2.7 are added to them; other slots return super's map
				// untouched.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5.5, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
