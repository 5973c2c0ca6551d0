/*
 * Registers a mace item whose behaviour lives in the nested ItemToolCustom. initElements queues a
 * supplier that builds it under the name platinum_mace, and Forge's ObjectHolder injection later
 * puts the registered instance into the static block field. The stack takes damage on each block
 * mined and each entity struck, and the item adds melee modifiers only while it is held in the
 * main hand.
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
public class PlatinumMaceItem extends DndmcModElements.ModElement {
	/**
	 * The field is final and null so that only ObjectHolder injection gives it a value; any read
	 * before registration sees null.
	 */
	@ObjectHolder("dndmc:platinum_mace")
	public static final Item block = null;

	public PlatinumMaceItem(DndmcModElements instance) {
		super(instance, 1998);
	}

	@Override
	public void initElements() {
		// The empty braces make an anonymous subclass with no overrides, so it behaves exactly
		// like ItemToolCustom.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("platinum_mace"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(1600));
		}

		/**
		 * Returns 1F for every stack and every block state, so no block is treated differently.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}

		/**
		 * Each block costs 1 point of stack damage, whatever its state, and the result is always
		 * true; the callback given to func_222118_a calls func_213361_c with the main-hand slot.
		 */
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Returns 12, the same value every platinum tier in these files returns from
		 * func_200927_e.
		 */
		public int func_77619_b() {
			return 12;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 7.099999904632568, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -2.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
