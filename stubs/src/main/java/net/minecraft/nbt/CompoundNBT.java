// Stand-in for the host class net.minecraft.nbt.CompoundNBT: a map of named values; missing keys read as 0/""/false.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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

	/** putInt / getInt */
	public void func_74768_a(String key, int v) {
		field_74784_a.put(key, v);
	}

	public int func_74762_e(String key) {
		return num(key).intValue();
	}

	/** putFloat / getFloat */
	public void func_74776_a(String key, float v) {
		field_74784_a.put(key, v);
	}

	public float func_74760_g(String key) {
		return num(key).floatValue();
	}

	/** putLong / getLong */
	public void func_74772_a(String key, long v) {
		field_74784_a.put(key, v);
	}

	public long func_74763_f(String key) {
		return num(key).longValue();
	}

	/** putBoolean / getBoolean */
	public void func_74757_a(String key, boolean v) {
		field_74784_a.put(key, (byte) (v ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return num(key).byteValue() != 0;
	}

	/** putString / getString */
	public void func_74778_a(String key, String v) {
		field_74784_a.put(key, v);
	}

	public String func_74779_i(String key) {
		Object o = field_74784_a.get(key);
		return o instanceof String ? (String) o : "";
	}

	/** put (a nested compound) / getCompound */
	public void func_218657_a(String key, CompoundNBT v) {
		field_74784_a.put(key, v);
	}

	public CompoundNBT func_74775_l(String key) {
		Object o = field_74784_a.get(key);
		return o instanceof CompoundNBT ? (CompoundNBT) o : new CompoundNBT();
	}

	/** contains */
	public boolean func_74764_b(String key) {
		return field_74784_a.containsKey(key);
	}

	/** remove */
	public void func_82580_o(String key) {
		field_74784_a.remove(key);
	}

	/** keySet */
	public Set<String> func_150296_c() {
		return field_74784_a.keySet();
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
