package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

@DndmcModElements.ModElement.Tag
public class AnimatedArmorOnInitialEntitySpawnProcedure extends DndmcModElements.ModElement {
	public AnimatedArmorOnInitialEntitySpawnProcedure(DndmcModElements instance) {
		super(instance, 3311);
	}

	/**
	 * It wears a full suit of iron armour.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure AnimatedArmorOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y, (int) (1)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z, (int) (1)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151165_aa, (int) (1)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab, (int) (1)));
	}
}
