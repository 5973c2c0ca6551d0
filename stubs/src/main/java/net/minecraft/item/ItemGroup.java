// Stand-in for the host class net.minecraft.item.ItemGroup: a creative tab with a label and an icon made on first ask.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public abstract class ItemGroup {
	/** GROUPS: every tab in creation order (index = position) */
	public static final List<ItemGroup> field_78032_a = new ArrayList<>();
	public static final ItemGroup field_78030_b = vanilla("buildingBlocks", () -> new ItemStack(Items.field_151118_aC));
	public static final ItemGroup field_78031_c = vanilla("decorations", () -> new ItemStack(net.minecraft.block.Blocks.field_196651_dG));
	public static final ItemGroup field_78028_d = vanilla("redstone", () -> new ItemStack(net.minecraft.block.Blocks.field_150335_W));
	public static final ItemGroup field_78029_e = vanilla("transportation", () -> new ItemStack(Items.field_151055_y));
	public static final ItemGroup field_78026_f = vanilla("misc", () -> new ItemStack(Items.field_151123_aH));
	public static final ItemGroup field_78027_g = vanilla("search", () -> new ItemStack(Items.field_151045_i)).func_78025_a("item_search.png");
	public static final ItemGroup field_78039_h = vanilla("food", () -> new ItemStack(Items.field_151082_bd));
	public static final ItemGroup field_78040_i = vanilla("tools", () -> new ItemStack(Items.field_151036_c));
	public static final ItemGroup field_78037_j = vanilla("combat", () -> new ItemStack(Items.field_151040_l));
	public static final ItemGroup field_78038_k = vanilla("brewing", () -> new ItemStack(Items.field_151070_bp));
	private final int field_78033_n;
	private final String field_78034_o;
	private String field_78043_p = "items.png";
	private ItemStack field_151245_t = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		synchronized (field_78032_a) {
			this.field_78033_n = field_78032_a.size();
			field_78032_a.add(this);
		}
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

	/** getIndex */
	public int func_78021_a() {
		return field_78033_n;
	}

	/** getPath: the label, e.g. "tabdice" -> translation key itemGroup.tabdice */
	public String func_200300_c() {
		return field_78034_o;
	}

	/** the translation key of the label */
	public String getTranslationKey() {
		return "itemGroup." + field_78034_o;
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

	/** getBackgroundImageName */
	public String func_78015_f() {
		return field_78043_p;
	}

	/** Forge: hasSearchBar (the search tab has one) */
	public boolean hasSearchBar() {
		return this == field_78027_g;
	}
}
