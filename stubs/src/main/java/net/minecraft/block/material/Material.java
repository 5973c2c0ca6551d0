// Stand-in for the host class net.minecraft.block.material.Material: what a block is made of (liquid, solid, blocks movement, flammable, replaceable).
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, false, false, false, true); // AIR
	public static final Material field_189963_J = new Material(false, false, false, false, true); // STRUCTURE_VOID
	public static final Material field_151585_k = new Material(false, false, false, true, false); // PLANTS
	public static final Material field_151582_l = new Material(false, false, false, true, true); // TALL_PLANTS
	public static final Material field_151569_G = new Material(false, true, false, false, false); // WEB
	public static final Material field_151581_o = new Material(false, false, false, false, true); // FIRE
	public static final Material field_151571_B = new Material(false, true, true, false, false); // CLAY
	public static final Material field_151567_E = new Material(false, false, false, false, false); // PORTAL
	public static final Material field_151586_h = new Material(true, false, false, false, true); // WATER
	public static final Material field_151587_i = new Material(true, false, false, false, true); // LAVA
	public static final Material field_151577_b = new Material(false, true, true, false, false); // ORGANIC (grass block, mycelium)
	public static final Material field_151575_d = new Material(false, true, true, true, false); // WOOD
	public static final Material field_151576_e = new Material(false, true, true, false, false); // ROCK
	public static final Material field_151573_f = new Material(false, true, true, false, false); // IRON
	public static final Material field_151584_j = new Material(false, true, true, true, false); // LEAVES
	public static final Material field_151595_p = new Material(false, true, true, false, false); // SAND
	public static final Material field_151598_x = new Material(false, true, true, false, false); // PACKED_ICE
	public static final Material field_151570_A = new Material(false, true, true, false, false); // CACTUS
	public static final Material field_151572_C = new Material(false, true, true, false, false); // GOURD
	public static final Material field_151590_u = new Material(false, true, true, true, false); // TNT
	public static final Material field_151594_q = new Material(false, false, false, false, false); // MISCELLANEOUS (torches, skulls, ...)
	/**
	 * This Material keeps only these five flags and has no getter for liquid or flammable; the
	 * game's class also holds a map colour, a push reaction and opacity, and offers isLiquid and
	 * isFlammable.
	 */
	private final boolean liquid, solid, blocksMovement, flammable, replaceable;

	public Material(boolean liquid, boolean solid, boolean blocksMovement, boolean flammable, boolean replaceable) {
		this.liquid = liquid;
		this.solid = solid;
		this.blocksMovement = blocksMovement;
		this.flammable = flammable;
		this.replaceable = replaceable;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return blocksMovement;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return replaceable;
	}
}
