// Stand-in for the host class net.minecraft.util.math.MathHelper: plain math helpers.
package net.minecraft.util.math;

public class MathHelper {
	/** sin */
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	/** cos */
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	/** sqrt(float) */
	public static float func_76129_c(float value) {
		return (float) Math.sqrt(value);
	}

	/** sqrt(double) */
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	/** floor(double) */
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	/** floor(float) */
	public static int func_76141_d(float value) {
		return (int) Math.floor(value);
	}

	/** ceil */
	public static int func_76143_f(double value) {
		return (int) Math.ceil(value);
	}

	/** clamp(int) */
	public static int func_76125_a(int num, int min, int max) {
		return num < min ? min : Math.min(num, max);
	}

	/** clamp(float) */
	public static float func_76131_a(float num, float min, float max) {
		return num < min ? min : Math.min(num, max);
	}

	/** clamp(double) */
	public static double func_151237_a(double num, double min, double max) {
		return num < min ? min : Math.min(num, max);
	}

	/** abs */
	public static float func_76135_e(float value) {
		return Math.abs(value);
	}

	/** atan2 */
	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	/** lerp(float) */
	public static float func_219799_g(float pct, float start, float end) {
		return start + pct * (end - start);
	}

	/** lerp(double) */
	public static double func_219803_d(double pct, double start, double end) {
		return start + pct * (end - start);
	}

	/** wrapDegrees(float) */
	public static float func_76142_g(float value) {
		float f = value % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	/** nextInt(random, min, max) inclusive */
	public static int func_76136_a(java.util.Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** nextDouble(random, min, max) */
	public static double func_82716_a(java.util.Random random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}
}
