/*
 * Defines one shared armor material and registers four ArmorItem subclasses from it, for the HEAD,
 * CHEST, LEGS and FEET slots, each under its own registry name. The material returns per-slot
 * numbers by indexing fixed arrays with the slot's func_188454_b value, plus fixed constants. Each
 * of the four pieces overrides getArmorTexture with the same rule: layer 2 for the LEGS slot and
 * layer 1 for every other slot.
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
public class AmethystArmorItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills each holder with the piece registered under the matching name; all four stay
	 * null until registration.
	 */
	@ObjectHolder("dndmc:amethyst_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:amethyst_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:amethyst_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:amethyst_armor_boots")
	public static final Item boots = null;
	public AmethystArmorItem(DndmcModElements instance) {
		super(instance, 663);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks from {13, 15, 16, 11} by slot index and multiplies by 25, so index 0 gives
				// 325 and index 2 gives 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way but not scaled: indexes 1 and 2 give 5, indexes 0 and 3
				// give 2.
				return new int[] { 2, 5, 5, 2 }[slot.func_188454_b()];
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
				return "amethyst_armor";
			}

			public float func_200901_e() {
				return 0.75f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The one material instance is captured by all four suppliers, so every piece reads the
		// same values.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The choice depends on the slot argument, not on this item's own slot: a call for
				// LEGS yields amethystarmor_layer_2.png, and any other slot yields
				// amethystarmor_layer_1.png.
				return "dndmc:textures/models/armor/amethystarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/amethystarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/amethystarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/amethystarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armor_boots"));
	}
}
