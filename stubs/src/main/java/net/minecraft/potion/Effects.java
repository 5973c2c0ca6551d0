// Stand-in for the host class net.minecraft.potion.Effects: only the members this mod calls, doing plain work.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla effects, named minecraft:<id> and registered in ForgeRegistries.POTIONS. */
public class Effects {
	public static final Effect field_76424_c = register("speed", new Effect(EffectType.BENEFICIAL, 8171462)).func_220304_a(Attributes.field_233821_d_, "AEE2D1B5-12E0-5A91-A0D4-251DD4098988", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL);
	public static final Effect field_76421_d = register("slowness", new Effect(EffectType.HARMFUL, 5926017)).func_220304_a(Attributes.field_233821_d_, "46779B6D-54EC-5790-AEEE-DDCB39F967AF", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL);
	public static final Effect field_76419_f = register("mining_fatigue", new Effect(EffectType.HARMFUL, 4866583)).func_220304_a(Attributes.field_233825_h_, "69F7BA63-A18E-5758-AB26-8D3D40F27667", -0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL);
	public static final Effect field_76420_g = register("strength", new Effect(EffectType.BENEFICIAL, 9643043)).func_220304_a(Attributes.field_233823_f_, "39757042-AABD-52F3-9785-BB3278A82A94", 3.0D, AttributeModifier.Operation.ADDITION);
	public static final Effect field_76432_h = register("instant_health", new Effect(EffectType.BENEFICIAL, 16262179));
	public static final Effect field_76433_i = register("instant_damage", new Effect(EffectType.HARMFUL, 4393481));
	public static final Effect field_76430_j = register("jump_boost", new Effect(EffectType.BENEFICIAL, 2293580));
	public static final Effect field_76431_k = register("nausea", new Effect(EffectType.HARMFUL, 5578058));
	public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 13458603));
	public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 10044730));
	public static final Effect field_76426_n = register("fire_resistance", new Effect(EffectType.BENEFICIAL, 14981690));
	public static final Effect field_76441_p = register("invisibility", new Effect(EffectType.BENEFICIAL, 8356754));
	public static final Effect field_76440_q = register("blindness", new Effect(EffectType.HARMFUL, 2039587));
	public static final Effect field_76439_r = register("night_vision", new Effect(EffectType.BENEFICIAL, 2039713));
	/**
	 * Hunger does no work on its own ticks in this stub, while Minecraft's hunger effect adds
	 * exhaustion to a player every tick.
	 */
	public static final Effect field_76438_s = register("hunger", new Effect(EffectType.HARMFUL, 5797459));
	public static final Effect field_76437_t = register("weakness", new Effect(EffectType.HARMFUL, 4738376)).func_220304_a(Attributes.field_233823_f_, "DAEA54DB-30B0-543C-B31D-4E77810FA7A4", -4.0D, AttributeModifier.Operation.ADDITION);
	public static final Effect field_76436_u = register("poison", new Effect(EffectType.HARMFUL, 5149489));
	public static final Effect field_82731_v = register("wither", new Effect(EffectType.HARMFUL, 3484199));
	public static final Effect field_180152_w = register("health_boost", new Effect(EffectType.BENEFICIAL, 16284963) {
		/** Health boost's end also leaves health no higher than max health. */
		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
			super.func_111187_a(entity, attributes, amplifier);
			if (entity.func_110143_aJ() > entity.func_110138_aP())
				entity.func_70606_j(entity.func_110138_aP());
		}
	}).func_220304_a(Attributes.field_233818_a_, "F72ABF9A-AEBF-5B87-9F6A-5AEBEAD5C629", 4.0D, AttributeModifier.Operation.ADDITION);
	/**
	 * Saturation is not instant here and feeds no one, unlike Minecraft, where it is an instant
	 * effect that restores food and saturation to players.
	 */
	public static final Effect field_76443_y = register("saturation", new Effect(EffectType.BENEFICIAL, 16262179));
	public static final Effect field_188424_y = register("levitation", new Effect(EffectType.HARMFUL, 13565951));
	public static final Effect field_188425_z = register("luck", new Effect(EffectType.BENEFICIAL, 3381504)).func_220304_a(Attributes.field_233828_k_, "927040D5-70FF-5418-B5CD-89C34FA8ED41", 1.0D, AttributeModifier.Operation.ADDITION);
	public static final Effect field_204839_B = register("slow_falling", new Effect(EffectType.BENEFICIAL, 16773073));

	/**
	 * Only the effects above exist in this stub; Minecraft also registers others, such as haste,
	 * absorption, water breathing and glowing, which it lacks.
	 */
	private static Effect register(String id, Effect effect) {
		effect.setRegistryName("minecraft", id);
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
