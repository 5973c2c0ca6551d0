/*
 * Registers a topaz javelin as a plain Item subclass with no tier. Every block state gets the same
 * 1f, block breaks and hits wear the stack, and its melee values live only in the main-hand
 * attribute modifiers. The registry name is set in initElements rather than in the constructor,
 * and Forge injects the registered item into block.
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
public class TopazJavelinItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_javelin")
	public static final Item block = null;

	public TopazJavelinItem(DndmcModElements instance) {
		super(instance, 1156);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("topaz_javelin"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(455));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Breaking a block costs 1 durability; the callback reports the main hand when the
			// stack breaks.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit on a living target costs 2 durability, twice a block break, charged to the
			// attacker.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			// This is 22, the same value the topaz tiers return from func_200927_e.
			return 22;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// For the main hand, super's modifiers are kept and two ADDITION modifiers are added:
			// 4.599999904632568, the exact double of the float 4.6, and -2.8. Other slots fall
			// back to super.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				Multimap<Attribute, AttributeModifier> multimap = ImmutableMultimap.<Attribute, AttributeModifier>builder().putAll(super.func_111205_h(equipmentSlot))
						.put(Attributes.field_233823_f_,
								new AttributeModifier(field_111210_e, "Tool modifier", 4.599999904632568, AttributeModifier.Operation.ADDITION))
						.put(Attributes.field_233825_h_,
								new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION))
						.build();
				return multimap;
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
