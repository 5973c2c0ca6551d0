/*
 * Defines the onyx mace with the same structure as the javelin: a private Item subclass queued as
 * a supplier under "onyx_mace" and read back through the injected static field. Block and entity
 * callbacks call func_222118_a with 1 and 2. It returns 22 from func_77619_b, and only the main
 * hand gets extra attribute modifiers.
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
public class OnyxMaceItem extends DndmcModElements.ModElement {
	/**
	 * Final and null in source; Forge's ObjectHolder fills it with dndmc:onyx_mace once
	 * registration has run.
	 */
	@ObjectHolder("dndmc:onyx_mace")
	public static final Item block = null;

	public OnyxMaceItem(DndmcModElements instance) {
		super(instance, 1198);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the supplier is called; the empty anonymous
		// subclass changes nothing.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("onyx_mace"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The 455 here is the same figure the onyx tiers return from func_200926_a.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(455));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos, LivingEntity entityliving) {
			// The block callback passes 1 and the entity callback passes 2, each with a callback
			// giving MAINHAND to func_213361_c.
			itemstack.func_222118_a(1, entityliving, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			itemstack.func_222118_a(2, sourceentity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 22;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// The parent's main-hand entries go in first, then 5.1 and -2.7 are added as ADDITION
			// modifiers, against the javelin's 4.6 and -2.8. Any other slot falls through to the
			// parent.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5.1f, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
