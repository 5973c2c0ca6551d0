/*
 * Defines one shared armor material and registers four armor pieces built from it: helmet,
 * chestplate, leggings and boots. Each piece is an anonymous ArmorItem that differs only in its
 * slot and registry name, and each points at the same "elvensteel" texture files. The items are
 * created lazily through suppliers added to the mod's element list, and Forge injects the
 * registered instances into the four static holders.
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
public class ElvenSteelArmorItem extends DndmcModElements.ModElement {
	/**
	 * Each holder is filled by Forge after registration; reading one earlier yields null.
	 */
	@ObjectHolder("dndmc:elven_steel_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:elven_steel_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:elven_steel_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:elven_steel_armor_boots")
	public static final Item boots = null;

	public ElvenSteelArmorItem(DndmcModElements instance) {
		super(instance, 2403);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers, so changing a value here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is indexed by the armor slot index (boots 0, leggings 1, chestplate
				// 2, helmet 3) and scaled by 30, so boots get 13 × 30 = 390 and the chestplate 16
				// × 30 = 480.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points use the same slot order: boots 3, leggings 4, chestplate 7, helmet
				// 3, for 17 in a full set.
				return new int[]{3, 4, 7, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Repair takes one elven steel ingot; the ingot's holder is read each time this is
				// called, not when the material is built.
				return Ingredient.func_193369_a(new ItemStack(ElvenSteelIngotItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "elven_steel_armor";
			}

			public float func_200901_e() {
				// Toughness 3 gives extra protection against strong hits, while knockback
				// resistance stays at zero.
				return 3f;
			}

			@Override
			public float func_230304_f_() {
				return 0.0F;
			}
		};
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use the second texture layer and every other slot the first, so two
				// files cover all four pieces.
				return "dndmc:textures/models/armor/" + "elvensteel" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("elven_steel_armor_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/" + "elvensteel" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("elven_steel_armor_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/" + "elvensteel" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("elven_steel_armor_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dndmc:textures/models/armor/" + "elvensteel" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("elven_steel_armor_boots"));
	}
}
