/*
 * Registers four armor items, one each for the head, chest, legs and feet slots, all built on one
 * shared anonymous armor material. Each item is queued in elements.items as a supplier, so it is
 * only constructed when that supplier is called. Forge then fills the matching static ObjectHolder
 * field from the registry name set at the end of each builder.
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
public class AquamarineArmorItem extends DndmcModElements.ModElement {
	/**
	 * Declared final and null, yet Forge injects the registered item here by this holder name, so
	 * reads before registration see null; the string must match the mod id plus the registry name
	 * set below.
	 */
	@ObjectHolder("dndmc:aquamarine_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:aquamarine_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:aquamarine_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:aquamarine_armor_boots")
	public static final Item boots = null;
	public AquamarineArmorItem(DndmcModElements instance) {
		super(instance, 665);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a four-entry table by the slot's func_188454_b index and scales it by
				// 25, giving 325, 375, 400 or 275; an index outside 0 to 3 would overrun the
				// array.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot-indexed lookup without scaling: the two outer entries give 2 and the
				// two middle ones give 5.
				return new int[]{2, 5, 5, 2}[slot.func_188454_b()];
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

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "aquamarine_armor";
			}

			public float func_200901_e() {
				return 0.75f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// All four suppliers capture the single armormaterial built above, so changing a value
		// there changes every piece.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
				{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends only on the slot argument: LEGS gives aquamarine_layer_2.png
				// and every other slot gives aquamarine_layer_1.png, so all four pieces share
				// these two textures.
				return "dndmc:textures/models/armor/aquamarine_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
				{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/aquamarine_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
				{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/aquamarine_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
				{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/aquamarine_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine_armor_boots"));
	}
}
