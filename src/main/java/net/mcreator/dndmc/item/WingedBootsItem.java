/*
 * Builds one armor material inline and registers boots made from it. The boots render with a fixed
 * texture and hand the wearer to WingedBootsBootsTickEventProcedure on every armor tick. The
 * material reads per-slot values from four-entry arrays indexed by slot.func_188454_b(). Four
 * holder fields are declared, and Forge fills each one only if an item with that id is registered.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.WingedBootsBootsTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class WingedBootsItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:winged_boots_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:winged_boots_chestplate")
	public static final Item body = null;
	@ObjectHolder("dndmc:winged_boots_leggings")
	public static final Item legs = null;
	@ObjectHolder("dndmc:winged_boots_boots")
	public static final Item boots = null;
	public WingedBootsItem(DndmcModElements instance) {
		super(instance, 658);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Each entry is scaled by 25, so index 0 gives 13 * 25 = 325 and index 3 gives 11
				// * 25 = 275. An index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Unlike the method above, these entries are returned unscaled, so index 2 yields
				// 6.
				return new int[]{1, 5, 6, 2}[slot.func_188454_b()];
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
				// The ingredient is built from a single stack of Items.field_151008_G, the only
				// item it matches.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151008_G, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Marked client-only, so this method is stripped from dedicated server builds.
				return "winged_boots";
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
		// The supplier captures the shared material, and only the FEET slot item is constructed
		// here.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only LEGS selects layer 2. These boots are FEET, so they resolve to
				// dndmc:textures/models/armor/wingedarmor_layer_1.png.
				return "dndmc:textures/models/armor/wingedarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map is built on every tick and carries the wearing player under the
					// key "entity"; no other value is passed to the procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					WingedBootsBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("winged_boots_boots"));
	}
}
