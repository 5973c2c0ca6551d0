// Stand-in for the host class net.minecraft.potion.Effect: only the members this mod calls, doing plain work.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.DamageSource;

/**
 * An effect: the attribute modifiers it applies while active (amount times
 * amplifier + 1). The vanilla heal/harm/poison/wither/regeneration effects act in
 * {@link #func_76394_a} as Minecraft's do.
 */
public class Effect extends net.minecraftforge.registries.ForgeRegistryEntry<Effect> {
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

	/** The type and colour only matter to the client's display, which the stand-in does not draw. */
	protected Effect(EffectType type, int liquidColor) {
	}

	public boolean func_76403_b() {
		return this == Effects.field_76432_h || this == Effects.field_76433_i;
	}

	/** "effect.<namespace>.<path>" from the registry name. */
	public String func_76393_a() {
		return getRegistryName() == null ? "effect.unregistered" : "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), func_76393_a(), amount, operation));
		return this;
	}

	/** Whether the effect acts this tick, given its remaining duration. */
	public boolean func_76397_a(int duration, int amplifier) {
		int interval;
		if (this == Effects.field_76428_l)
			interval = 50 >> amplifier;
		else if (this == Effects.field_76436_u)
			interval = 25 >> amplifier;
		else if (this == Effects.field_82731_v)
			interval = 40 >> amplifier;
		else
			return func_76403_b() && duration >= 1;
		return interval <= 0 || duration % interval == 0;
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (this == Effects.field_76428_l) {
			if (entity.func_110143_aJ() < entity.func_110138_aP())
				entity.func_70691_i(1.0F);
		} else if (this == Effects.field_76436_u) {
			if (entity.func_110143_aJ() > 1.0F)
				entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		} else if (this == Effects.field_82731_v) {
			entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
		} else if (this == Effects.field_76432_h) {
			entity.func_70691_i(Math.max(4 << amplifier, 0));
		} else if (this == Effects.field_76433_i) {
			entity.func_70097_a(DamageSource.field_76376_m, 6 << amplifier);
		}
	}

	/** Applied when the effect starts on an entity: adds this effect's attribute modifiers. */
	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			ModifiableAttributeInstance instance = attributes.func_233779_a_(e.getKey());
			if (instance != null) {
				AttributeModifier m = e.getValue();
				instance.func_111124_b(m);
				instance.func_233769_c_(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier, m.func_111164_d() * (amplifier + 1),
						m.func_220375_c()));
			}
		}
	}

	/** Applied when the effect ends: removes this effect's attribute modifiers. */
	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			ModifiableAttributeInstance instance = attributes.func_233779_a_(e.getKey());
			if (instance != null)
				instance.func_111124_b(e.getValue());
		}
	}
}
