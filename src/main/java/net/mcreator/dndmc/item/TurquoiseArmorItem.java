/*
 * Builds one shared armor material and registers four ArmorItem suppliers from it, one each for
 * the HEAD, CHEST, LEGS and FEET slots, under the registry names that the static holder fields
 * look up. The pieces differ only in the slot passed to the constructor, and all four pick their
 * texture with the same layer rule.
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
public class TurquoiseArmorItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills these four null holders from the registry entries named in their annotations, so
	 * they read as null until the items from initElements are registered.
	 */
	@ObjectHolder("dndmc:turquoise_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:turquoise_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:turquoise_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:turquoise_armor_boots")
	public static final Item boots = null;
	public TurquoiseArmorItem(DndmcModElements instance) {
		super(instance, 668);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so changing a value here changes
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects a base value that is then scaled by 25; for example,
				// index 2 gives 16 * 25 = 400. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This is the same lookup without scaling: indices 1 and 2 give 5, and indices 0
				// and 3 give 2.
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
				return "turquoise_armor";
			}

			public float func_200901_e() {
				return 0.75F;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each item is built only when its supplier runs, and the anonymous subclass exists just
		// to override the texture path.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
			{
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					// Only the LEGS slot maps to layer 2; any other slot, such as HEAD, yields
					// dndmc:textures/models/armor/turquoisearmor_layer_1.png.
					return "dndmc:textures/models/armor/turquoisearmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("turquoise_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
			{
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					return "dndmc:textures/models/armor/turquoisearmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("turquoise_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
			{
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					return "dndmc:textures/models/armor/turquoisearmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("turquoise_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j))
			{
				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					return "dndmc:textures/models/armor/turquoisearmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("turquoise_armor_boots"));
	}
}
