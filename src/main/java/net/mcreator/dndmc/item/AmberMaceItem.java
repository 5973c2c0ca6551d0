/*
 * Registers a custom melee tool named amber_mace, built the same way as the javelin but with its
 * own modifier values. Every block state gets 1 from func_150893_a, block use costs 1 durability
 * and entity hits cost 2. Extra attack modifiers apply only in the main hand. Forge injects the
 * static block field once dndmc:amber_mace is registered.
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

/**
 * Tool Item Amber Mace
 */
@DndmcModElements.ModElement.Tag
public class AmberMaceItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amber_mace")
	public static final Item block = null;

	public AmberMaceItem(DndmcModElements instance) {
		super(instance, 1069);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemToolCustom() {
				}.setRegistryName("amber_mace"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(455));
		}

		/**
		 * Returns 1 regardless of the block state.
		 */
		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		/**
		 * Costs 1 durability per block; hits below cost 2, and the callback runs on breakage with
		 * the main hand slot.
		 */
		@Override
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
		 * Same 22 as the amber tiers' func_200927_e.
		 */
		@Override
		public int func_77619_b() {
			return 22;
		}

		/**
		 * In the main hand the base modifiers are copied and about 5.1 and -2.7 are added with
		 * ADDITION, against 4.6 and -2.8 on the javelin; other slots keep the base set.
		 */
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5.099999904632568, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
