// Stand-in for the host class net.minecraft.item.Items: the vanilla items the mod names (plain items with minecraft: ids) and an item for each vanilla block, registered into ForgeRegistries.ITEMS.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each vanilla item the mod names is registered under a minecraft id as a plain Item, then each
 * block gets a BlockItem. Tools, armour, bows and buckets are plain Items here, so none behaves as
 * its host class does.
 */
public class Items {
	/** AIR: the item of Blocks.AIR, what an empty stack holds */
	public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
	public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
	/**
	 * This milk bucket is a plain Item with no food, so it cannot be drunk, unlike the host's.
	 */
	public static final Item field_151117_aB = register("milk_bucket", new Item(new Item.Properties().func_200919_a(field_151133_ar).func_200917_a(1)));
	public static final Item field_151007_F = register("string", new Item(new Item.Properties()));
	public static final Item field_151008_G = register("feather", new Item(new Item.Properties()));
	public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
	public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
	public static final Item field_151103_aS = register("bone", new Item(new Item.Properties()));
	public static final Item field_151116_aA = register("leather", new Item(new Item.Properties()));
	public static final Item field_151118_aC = register("brick", new Item(new Item.Properties()));
	public static final Item field_151123_aH = register("slime_ball", new Item(new Item.Properties()));
	public static final Item field_151079_bi = register("ender_pearl", new Item(new Item.Properties().func_200917_a(16)));
	public static final Item field_151061_bv = register("ender_eye", new Item(new Item.Properties()));
	public static final Item field_151064_bs = register("magma_cream", new Item(new Item.Properties()));
	public static final Item field_151065_br = register("blaze_powder", new Item(new Item.Properties()));
	public static final Item field_151071_bq = register("fermented_spider_eye", new Item(new Item.Properties()));
	public static final Item field_151059_bz = register("fire_charge", new Item(new Item.Properties()));
	public static final Item field_179562_cC = register("prismarine_shard", new Item(new Item.Properties()));
	public static final Item field_179563_cD = register("prismarine_crystals", new Item(new Item.Properties()));
	public static final Item field_204840_eX = register("phantom_membrane", new Item(new Item.Properties()));
	public static final Item field_196183_dw = register("bone_meal", new Item(new Item.Properties()));
	public static final Item field_151032_g = register("arrow", new Item(new Item.Properties()));
	public static final Item field_151031_f = register("bow", new Item(new Item.Properties().func_200918_c(384)));
	public static final Item field_222114_py = register("crossbow", new Item(new Item.Properties().func_200918_c(326)));
	public static final Item field_203183_eM = register("trident", new Item(new Item.Properties().func_200918_c(250)));
	public static final Item field_185159_cQ = register("shield", new Item(new Item.Properties().func_200918_c(336)));
	public static final Item field_151036_c = register("iron_axe", new Item(new Item.Properties().func_200918_c(250)));
	public static final Item field_151040_l = register("iron_sword", new Item(new Item.Properties().func_200918_c(250)));
	public static final Item field_151049_t = register("stone_axe", new Item(new Item.Properties().func_200918_c(131)));
	public static final Item field_151050_s = register("stone_pickaxe", new Item(new Item.Properties().func_200918_c(131)));
	public static final Item field_151052_q = register("stone_sword", new Item(new Item.Properties().func_200918_c(131)));
	public static final Item field_151024_Q = register("leather_helmet", new Item(new Item.Properties().func_200918_c(55)));
	public static final Item field_151027_R = register("leather_chestplate", new Item(new Item.Properties().func_200918_c(80)));
	public static final Item field_151026_S = register("leather_leggings", new Item(new Item.Properties().func_200918_c(75)));
	public static final Item field_151021_T = register("leather_boots", new Item(new Item.Properties().func_200918_c(65)));
	public static final Item field_151020_U = register("chainmail_helmet", new Item(new Item.Properties().func_200918_c(165)));
	public static final Item field_151023_V = register("chainmail_chestplate", new Item(new Item.Properties().func_200918_c(240)));
	public static final Item field_151022_W = register("chainmail_leggings", new Item(new Item.Properties().func_200918_c(225)));
	public static final Item field_151029_X = register("chainmail_boots", new Item(new Item.Properties().func_200918_c(195)));
	public static final Item field_151028_Y = register("iron_helmet", new Item(new Item.Properties().func_200918_c(165)));
	public static final Item field_151030_Z = register("iron_chestplate", new Item(new Item.Properties().func_200918_c(240)));
	public static final Item field_151165_aa = register("iron_leggings", new Item(new Item.Properties().func_200918_c(225)));
	public static final Item field_151167_ab = register("iron_boots", new Item(new Item.Properties().func_200918_c(195)));
	public static final Item field_151171_ah = register("golden_chestplate", new Item(new Item.Properties().func_200918_c(112)));
	public static final Item field_151082_bd = register("beef", new Item(new Item.Properties().func_221540_a(food(3, 0.3F, true))));
	public static final Item field_179561_bm = register("mutton", new Item(new Item.Properties().func_221540_a(food(2, 0.3F, true))));
	public static final Item field_196086_aW = register("cod", new Item(new Item.Properties().func_221540_a(food(2, 0.1F, false))));
	/**
	 * The stub's food builder takes no effects, so rotten flesh here gives no hunger effect and
	 * spider eye gives no poison, unlike the host.
	 */
	public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties().func_221540_a(food(4, 0.1F, true))));
	public static final Item field_151070_bp = register("spider_eye", new Item(new Item.Properties().func_221540_a(food(2, 0.8F, false))));

	static {
		// Every block in Blocks.VANILLA except air gets a plain BlockItem, while the host gives
		// some blocks no item or an item of another class.
		for (Block block : Blocks.VANILLA)
			if (block != Blocks.field_150350_a)
				register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
	}

	private static Food food(int hunger, float saturation, boolean meat) {
		Food.Builder b = new Food.Builder().func_221456_a(hunger).func_221454_a(saturation);
		return (meat ? b.func_221451_a() : b).func_221453_d();
	}

	private static Item register(String id, Item item) {
		item.setRegistryName("minecraft", id);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
