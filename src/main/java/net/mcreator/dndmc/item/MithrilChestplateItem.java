/*
 * Defines a mithril armor material and registers one armor item made from it, the chestplate. The
 * material's per-slot arrays are indexed by slot index in the order feet, legs, chest, head, so
 * the chest slot reads the third entry. Holders for the helmet, leggings and boots are declared,
 * but initElements adds only the chestplate. The registered item takes its worn texture from the
 * first armor layer image.
 */
package net.mcreator.dndmc.item;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class MithrilChestplateItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:mithril_chestplate_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:mithril_chestplate_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:mithril_chestplate_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:mithril_chestplate_boots")
	public static final Item boots = null;
	public MithrilChestplateItem(DndmcModElements instance) {
		super(instance, 1715);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's entry times 25, so the chest slot gets 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points for each slot in the same order, which gives the chestplate 10.
				return new int[]{2, 5, 10, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability of the material.
				return 22;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// The material name, while getArmorTexture below gives the texture path directly.
				return "mithril_chestplate";
			}

			@Override
			public float func_200901_e() {
				// Armor toughness of 3, and the next override sets knockback resistance to zero.
				return 3f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS selects layer 2 and every other slot selects layer 1, so this chestplate
				// always uses layer 1.
				return "dndmc:textures/models/armor/mithrilarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mithril_chestplate_chestplate"));
	}
}
