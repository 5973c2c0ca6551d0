// Stand-in for the host class net.minecraft.entity.EntityClassification: only the members this mod calls, doing plain work.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC;
}
