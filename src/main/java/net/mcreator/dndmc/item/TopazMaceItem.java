/*
 * Defines the topaz mace as a plain Item with hand-written behaviour instead of a tier-based tool
 * class. initElements queues a supplier that builds the item under the name topaz_mace, and Forge
 * later fills the static holder with the registered instance. Each block handled costs 1
 * durability and each hit costs 2. In the main hand, two additive attribute modifiers are layered
 * over the superclass ones.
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
public class TopazMaceItem extends DndmcModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets this after item registration. Until then it reads null,
	 * so nothing may rely on it while elements are still being built.
	 */
	@ObjectHolder("dndmc:topaz_mace")
	public static final Item block = null;
	public TopazMaceItem(DndmcModElements instance) {
		super(instance, 1164);
	}

	@Override
	public void initElements() {
		// Queued as a supplier, so the item is only built when the element system drains the list.
		// The empty anonymous subclass adds no behaviour.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("topaz_mace"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Max damage 455 equals the value the tier-based topaz tools return from
			// func_200926_a.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(455));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1F for every block state, so no block is treated differently by this item.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Costs 1 durability per call. The callback always passes MAINHAND, so the stack is
			// assumed to be in the main hand.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit costs 2 durability, twice the block cost above, charged against the attacker.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			// 22 matches what the tier-based topaz items return from func_200927_e.
			return 22;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Keeps any superclass modifiers, then adds 5.1 to the first attribute and -2.7 to
				// the second, both by ADDITION. Every other slot falls through to the superclass
				// unchanged.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5.1f, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
