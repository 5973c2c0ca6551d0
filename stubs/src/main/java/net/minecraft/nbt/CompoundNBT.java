// Stand-in for the host class net.minecraft.nbt.CompoundNBT: a map of named values; missing keys read as 0/""/false.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> field_74784_a = new LinkedHashMap<>();

	private Number num(String key) {
		Object o = field_74784_a.get(key);
		return o instanceof Number ? (Number) o : o instanceof Boolean ? ((Boolean) o ? 1 : 0) : 0;
	}

	/** putDouble / getDouble */
	public void func_74780_a(String key, double v) {
		field_74784_a.put(key, v);
	}

	public double func_74769_h(String key) {
		return num(key).doubleValue();
	}

	/** isEmpty */
	public boolean func_82582_d() {
		return field_74784_a.isEmpty();
	}

	/** copy (nested compounds copied too) */
	public CompoundNBT func_74737_b() {
		CompoundNBT c = new CompoundNBT();
		field_74784_a.forEach((k, v) -> c.field_74784_a.put(k, v instanceof CompoundNBT ? ((CompoundNBT) v).func_74737_b() : v));
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).field_74784_a.equals(field_74784_a);
	}

	@Override
	public int hashCode() {
		return field_74784_a.hashCode();
	}

	@Override
	public String toString() {
		return field_74784_a.toString();
	}
}
