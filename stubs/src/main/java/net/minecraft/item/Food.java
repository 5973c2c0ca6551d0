// Stand-in for the host class net.minecraft.item.Food: hunger, saturation and eating flags of a food item.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.minecraft.potion.EffectInstance;

/**
 * Food.Builder here has no way to mark a food always edible, fast to eat or give it effects,
 * unlike the host's builder, so every Food built here lacks all three.
 */
public class Food {
	private final int field_221470_a;
	private final float field_221471_b;
	private final boolean field_221472_c;
	private final boolean field_221473_d;
	private final boolean field_221474_e;
	private final List<Map.Entry<EffectInstance, Float>> field_221475_f;

	private Food(int healing, float saturation, boolean meat, boolean canEatWhenFull, boolean fastToEat, List<Map.Entry<EffectInstance, Float>> effects) {
		this.field_221470_a = healing;
		this.field_221471_b = saturation;
		this.field_221472_c = meat;
		this.field_221473_d = canEatWhenFull;
		this.field_221474_e = fastToEat;
		this.field_221475_f = Collections.unmodifiableList(effects);
	}

	/** getHealing */
	public int func_221466_a() {
		return field_221470_a;
	}

	/** getSaturation */
	public float func_221469_b() {
		return field_221471_b;
	}

	/** isFastEating */
	public boolean func_221465_e() {
		return field_221474_e;
	}

	/** getEffects: (effect, probability) pairs */
	public List<Map.Entry<EffectInstance, Float>> func_221464_f() {
		return field_221475_f;
	}

	public static class Builder {
		private int value;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;
		private boolean fastToEat;
		private final List<Map.Entry<EffectInstance, Float>> effects = new ArrayList<>();

		/** hunger */
		public Food.Builder func_221456_a(int hunger) {
			this.value = hunger;
			return this;
		}

		/** saturation */
		public Food.Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		/** meat */
		public Food.Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		/** build */
		public Food func_221453_d() {
			return new Food(value, saturation, meat, alwaysEdible, fastToEat, effects);
		}
	}
}
