/*
 * Registers a tools-tab warhammer. It is built as a plain Item rather than from a tier, so each
 * combat stat is set by hand in the nested class: durability in the constructor, wear per use in
 * the block-break and hit hooks, and main-hand damage and speed in the attribute method. The
 * supplier given to the element list creates it on demand, and Forge injects the registered
 * instance into block.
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
public class AquamarineWarhammerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:aquamarine_warhammer")
	public static final Item block = null;
	public AquamarineWarhammerItem(DndmcModElements instance) {
		super(instance, 1176);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("aquamarine_warhammer"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Sets the maximum damage to 455, the same durability the aquamarine sword's tier
			// gives.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(455));
		}

		/**
		 * Returns 1 for every block state, so the hammer mines at plain hand speed and favors no
		 * tool type.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Breaking any block costs one durability point; if the stack runs out, the callback
			// plays the main-hand break effect.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Each hit on an entity costs two points, so 455 durability lasts about 227 hits.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 22;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// These are added to whatever the superclass gives. With the player's base damage
				// of 1 the hammer hits for 6.6, and speed 4 − 2.6 gives 1.4 attacks per second.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5.6f, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.6, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Slots other than the main hand keep only the inherited modifiers.
			return super.func_111205_h(equipmentSlot);
		}
	}
}
