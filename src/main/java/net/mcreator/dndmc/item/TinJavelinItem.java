/*
 * Registers a tin javelin as a plain Item subclass with 250 durability that mines every block at
 * speed 1. It loses one durability per mined block and two per hit. In the main hand it adds flat
 * +5 and −2.8 attribute modifiers on top of the inherited ones. No throwing behaviour is defined
 * here, only melee and mining.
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
public class TinJavelinItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_javelin")
	public static final Item block = null;
	public TinJavelinItem(DndmcModElements instance) {
		super(instance, 1309);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass only lets setRegistryName be chained onto the new instance.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("tin_javelin"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(250));
		}

		/**
		 * Speed 1 for every block state, so no block mines faster than by hand.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Every mined block costs one durability whatever its state. The callback fires only
			// when the stack breaks, for the main hand.
			stack.func_222118_a(1, (LivingEntity) entityLiving, i -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit costs two durability, double the mining cost, and always reports success.
			stack.func_222118_a(2, (LivingEntity) attacker, i -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		public int func_77619_b() {
			return 14;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Main hand only. Other slots fall through to the inherited map with no added
				// modifiers.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", (double) 5, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
