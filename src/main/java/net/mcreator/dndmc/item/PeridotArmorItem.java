/*
 * Registers four peridot armour pieces that share one IArmorMaterial. initElements builds the
 * material once, then queues one supplier per slot (HEAD, CHEST, LEGS, FEET), and each wraps an
 * ArmorItem subclass that picks its own texture path. The four @ObjectHolder fields resolve to the
 * registry names set on those items. The per-slot values come from four-entry arrays indexed by
 * slot.func_188454_b(), so that index must lie between 0 and 3.
 */
package net.mcreator.dndmc.item;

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
public class PeridotArmorItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:peridot_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:peridot_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:peridot_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:peridot_armor_boots")
	public static final Item boots = null;
	public PeridotArmorItem(DndmcModElements instance) {
		super(instance, 662);
	}

	@Override
	public void initElements() {
		// Created once and captured by all four supplier lambdas, so every piece reads the same
		// material constants.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Multiplies the indexed entry by 25: index 0 gives 13 * 25 = 325 and index 2 gives 16
			// * 25 = 400. An index outside 0..3 throws ArrayIndexOutOfBoundsException, and a fresh
			// array is allocated on each call.
			public int func_200896_a(EquipmentSlotType slot) {
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 25;
			}

			// Uses the same indexing without scaling, so index 1 yields 5 and index 3 yields 2.
			public int func_200902_b(EquipmentSlotType slot) {
				return (new int[]{2, 5, 5, 2})[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 14;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn(Dist.CLIENT) strips this method from dedicated-server builds, so server-side
			// code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "peridot_armor";
			}

			public float func_200901_e() {
				return 0.75f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The texture depends on the slot argument, not on the piece. LEGS gives
		// peridotarmor_layer_2.png and any other slot gives layer_1, so the leggings use layer 2
		// while the helmet, chestplate and boots use layer 1. All four overrides are identical.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/peridotarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("peridot_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/peridotarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("peridot_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/peridotarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("peridot_armor_leggings"));
		// The last supplier registers the boots under peridot_armor_boots, the name the boots
		// holder field expects.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/peridotarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("peridot_armor_boots"));
	}
}
