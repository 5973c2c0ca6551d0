// Stand-in for the host class net.minecraft.util.ActionResult: an outcome together with a result value.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType field_188400_a;
	private final T field_188401_b;

	public ActionResult(ActionResultType type, T result) {
		this.field_188400_a = type;
		this.field_188401_b = result;
	}

	/** getType */
	public ActionResultType func_188397_a() {
		return field_188400_a;
	}

	/** getResult */
	public T func_188398_b() {
		return field_188401_b;
	}

	/** resultSuccess */
	public static <T> ActionResult<T> func_226248_a_(T result) {
		return new ActionResult<>(ActionResultType.SUCCESS, result);
	}

	/** resultConsume */
	public static <T> ActionResult<T> func_226249_b_(T result) {
		return new ActionResult<>(ActionResultType.CONSUME, result);
	}

	/** resultPass */
	public static <T> ActionResult<T> func_226250_c_(T result) {
		return new ActionResult<>(ActionResultType.PASS, result);
	}

	/** resultFail */
	public static <T> ActionResult<T> func_226251_d_(T result) {
		return new ActionResult<>(ActionResultType.FAIL, result);
	}
}
