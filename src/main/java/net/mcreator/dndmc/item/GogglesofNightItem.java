/*
 * Defines an armor material and registers one helmet item made from it. Each tick the helmet is
 * worn, it hands the wearing player to GogglesofNightHelmetTickEventProcedure in a dependency map.
 * The chestplate, leggings and boots holders refer to names that this code never registers.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.GogglesofNightHelmetTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GogglesofNightItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gogglesof_night_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:gogglesof_night_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:gogglesof_night_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:gogglesof_night_boots")
	public static final Item boots = null;
	public GogglesofNightItem(DndmcModElements instance) {
		super(instance, 730);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a base value that is multiplied by 25. For the head slot,
				// index 3 in the game's armor order, that gives 11 * 25 = 275 durability.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points use the same slot index, so the head slot gets 2.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// An empty ingredient, so no item counts as a repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "gogglesof_night";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The legs slot gets texture layer 2, and every other slot gets layer 1.
				return "dndmc:textures/models/armor/helmoftp_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The superclass tick runs first, and only then is the procedure called.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				// The procedure reads the player from the map under the "entity" key, so that key
				// must match what it looks up.
				$_dependencies.put("entity", entity);
				GogglesofNightHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("gogglesof_night_helmet"));
	}
}
