/*
 * Registers speed boots, with movement handled by a per-tick procedure rather than by attributes.
 * An inline armor material defines durability, defense and enchantability for each slot index. The
 * anonymous ArmorItem resolves the texture file, and onArmorTick forwards the player to the
 * procedure while the boots are worn.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.BootsofSpeedBootsTickEventProcedure;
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
public class BootsofSpeedItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:bootsof_speed_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:bootsof_speed_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:bootsof_speed_leggings")
	public static final Item legs = null;
	/**
	 * Holds the registered boots once Forge injects them; it is null before registration finishes.
	 */
	@ObjectHolder("dndmc:bootsof_speed_boots")
	public static final Item boots = null;
	public BootsofSpeedItem(DndmcModElements instance) {
		super(instance, 736);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by slot (feet 0 … head 3) and scaled by 25, so the feet slot gets 13 ×
				// 25 = 325 durability.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The feet entry is 2, so wearing the boots adds 2 armor points.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Enchantability 9, which sets how strong table enchantments tend to be.
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bootsof_speed";
			}

			// Zero toughness, and zero knockback resistance below.
			public float func_200901_e() {
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is used only for LEGS; any other slot, including the boots' own FEET
				// slot, gives speeedboots_layer_1.png.
				return "dndmc:textures/models/armor/speeedboots_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					BootsofSpeedBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("bootsof_speed_boots"));
	}
}
