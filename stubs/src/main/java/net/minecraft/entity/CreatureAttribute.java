// Stand-in for the host class net.minecraft.entity.CreatureAttribute: only the members this mod calls, doing plain work.
package net.minecraft.entity;

/** The kinds of creature (undefined, undead, arthropod, illager, water). */
public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
	public static final CreatureAttribute field_223223_b_ = new CreatureAttribute();
	public static final CreatureAttribute field_223224_c_ = new CreatureAttribute();
}
