// Stand-in for the host class net.minecraft.inventory.EquipmentSlotType: only the members this mod calls, doing plain work.
package net.minecraft.inventory;

/** The equipment slots: two hands and four armour slots, each with its index within its group (hand or armour). */
public enum EquipmentSlotType {
	MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlotType(int index) {
		this.index = index;
	}

	public int func_188454_b() {
		return index;
	}
}
