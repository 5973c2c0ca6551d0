// Stand-in for the host class net.minecraft.item.HoeItem: a hoe tool (tool kind HOE at the tier's harvest level).
package net.minecraft.item;

import java.util.Collections;
import net.minecraftforge.common.ToolType;

public class HoeItem extends ToolItem {
	public HoeItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
		super((float) attackDamageIn, attackSpeedIn, tier, Collections.emptySet(), builder.addToolType(ToolType.HOE, tier.func_200925_d()));
	}
}
