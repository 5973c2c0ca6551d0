// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifierManager: an entity's attribute instances, made from its type's map.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();

	public AttributeModifierManager(AttributeModifierMap map) {
		for (Attribute attribute : map.getAttributes())
			instances.put(attribute, new ModifiableAttributeInstance(attribute, map.func_233807_b_(attribute)));
	}

	/** The entity's instance of the attribute, or null when its type lacks it. */
	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		return instances.get(attribute);
	}

	/** The attribute's value; its default when the type lacks it. */
	public double func_233795_c_(Attribute attribute) {
		ModifiableAttributeInstance instance = instances.get(attribute);
		return instance == null ? attribute.func_111110_b() : instance.func_111126_e();
	}
}
