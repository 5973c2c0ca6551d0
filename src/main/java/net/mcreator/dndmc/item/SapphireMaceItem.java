/*
 * Registers a sapphire mace as a plain Item subclass, not a tier-based tool, so its numbers live
 * in overridden methods instead of an IItemTier. initElements queues a supplier into the shared
 * elements.items list. The ItemToolCustom it builds returns a flat 1.0F from func_150893_a and
 * calls func_222118_a with 1 after a block and 2 after a hit. It also adds two main-hand attribute
 * modifiers on top of the inherited ones.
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
public class SapphireMaceItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:sapphire_mace")
	public static final Item block = null;
	public SapphireMaceItem(DndmcModElements instance) {
		super(instance, 1113);
	}

	public void initElements() {
		// A supplier is queued instead of an instance, so the item is only built when the element
		// list is consumed; the empty braces make an anonymous subclass.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("sapphire_mace"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(455));
		}

		/**
		 * Returns 1.0F whatever the block state, so no block is treated differently by this item.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1.0F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Costs 1 per block; the callback is tied to the MAINHAND slot whichever hand actually
			// holds the stack.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit passes 2, twice the block cost, and hands the attacker rather than the target
			// to func_222118_a.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 22;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; every other slot falls through to the
			// inherited set.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Inherited modifiers are copied first so the two added below stack with them
				// instead of replacing them.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// 5.1F is a float literal widened to double, so the stored amount is
				// 5.099999904632568, not exactly 5.1.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5.1F, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
