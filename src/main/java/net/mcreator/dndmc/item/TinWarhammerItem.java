/*
 * Registers a tin warhammer as a plain Item subclass rather than a vanilla tool. It returns the
 * same value from func_150893_a for every block state. It charges the stack through func_222118_a:
 * 1 when a block is broken and 2 when an entity is hit. In the main hand it adds flat modifiers of
 * 6 and -2.6 on top of the inherited attribute map.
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
public class TinWarhammerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_warhammer")
	public static final Item block = null;

	public TinWarhammerItem(DndmcModElements instance) {
		super(instance, 1312);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass only exists so the registry name can be set on the same
		// expression.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("tin_warhammer"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The item group and 250 are fixed here; nothing else in the class changes them.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(250));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// The value 1f is returned regardless of the stack or block state, so no block is
			// treated specially.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// The break callback always names MAINHAND, even if the warhammer is held elsewhere.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			// Returns true after the single-point charge, whatever was broken.
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit costs 2, twice what breaking a block costs.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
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
				// The inherited entries are kept first, and then the two ADDITION modifiers are
				// layered on top. This applies to the main hand only.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", (double) 6, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -2.6, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
