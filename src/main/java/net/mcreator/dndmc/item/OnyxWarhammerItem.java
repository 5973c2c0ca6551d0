/*
 * Defines an onyx warhammer as a plain Item subclass, not as a tier-based tool. ItemToolCustom
 * chains group field_78040_i and 455 onto its properties, answers 1f for any block state and calls
 * func_222118_a with 1 after block hits and 2 after entity hits. In the main hand it adds two
 * additive modifiers on top of the inherited ones. initElements only queues a supplier, so no
 * instance exists until that supplier is called.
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
public class OnyxWarhammerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_warhammer")
	public static final Item block = null;
	public OnyxWarhammerItem(DndmcModElements instance) {
		super(instance, 1193);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass adds nothing. Each supplier call builds a new instance
		// named onyx_warhammer, which matches the @ObjectHolder key above.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("onyx_warhammer"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(455));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		/**
		 * The fifth argument, entityliving, is both what func_222118_a receives and the entity
		 * whose MAINHAND slot the callback passes to func_213361_c. The method returns true for
		 * every call.
		 */
		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entityliving) {
			itemstack.func_222118_a(1, entityliving, entity -> {
				entity.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		/**
		 * Unlike the block case above, the amount is 2 and the entity passed on is sourceentity,
		 * the third argument, not entity. It always returns true.
		 */
		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			itemstack.func_222118_a(2, sourceentity, par1 -> par1.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 22;
		}

		/**
		 * Slots other than MAINHAND get the inherited map unchanged. For MAINHAND the builder
		 * copies the inherited entries first, then adds 5.599999904632568 (the float 5.6f widened
		 * to double) and -2.6, both as ADDITION, so the returned immutable map holds the old and
		 * new modifiers together.
		 */
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5.599999904632568D, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.6D, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}
	}
}
