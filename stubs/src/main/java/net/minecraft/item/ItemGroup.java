// Stand-in for the host class net.minecraft.item.ItemGroup: a creative tab with a label and an icon made on first ask.
package net.minecraft.item;

import java.util.function.Supplier;

/**
 * Tabs made here join no shared tab array, unlike the host, and some built-in tabs show other
 * icons, such as a diamond for search where the host shows a compass.
 */
public abstract class ItemGroup {
	public static final ItemGroup field_78030_b = vanilla("buildingBlocks", () -> new ItemStack(Items.field_151118_aC));
	public static final ItemGroup field_78031_c = vanilla("decorations", () -> new ItemStack(net.minecraft.block.Blocks.field_196651_dG));
	public static final ItemGroup field_78026_f = vanilla("misc", () -> new ItemStack(Items.field_151123_aH));
	public static final ItemGroup field_78027_g = vanilla("search", () -> new ItemStack(Items.field_151045_i)).func_78025_a("item_search.png");
	public static final ItemGroup field_78039_h = vanilla("food", () -> new ItemStack(Items.field_151082_bd));
	public static final ItemGroup field_78040_i = vanilla("tools", () -> new ItemStack(Items.field_151036_c));
	public static final ItemGroup field_78037_j = vanilla("combat", () -> new ItemStack(Items.field_151040_l));
	private final String field_78034_o;
	private String field_78043_p = "items.png";
	private ItemStack field_151245_t = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.field_78034_o = label;
	}

	private static ItemGroup vanilla(String label, Supplier<ItemStack> icon) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				return icon.get();
			}
		};
	}

	/** getIcon: made once by createIcon */
	public ItemStack func_151244_d() {
		if (field_151245_t.func_190926_b())
			field_151245_t = func_78016_d();
		return field_151245_t;
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();

	/** setBackgroundImageName */
	public ItemGroup func_78025_a(String texture) {
		this.field_78043_p = texture;
		return this;
	}

	/** Forge: hasSearchBar (the search tab has one) */
	public boolean hasSearchBar() {
		return this == field_78027_g;
	}
}
