// Stand-in for the host class net.minecraft.util.ActionResult: an outcome together with a result value.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType field_188400_a;
	private final T field_188401_b;

	public ActionResult(ActionResultType type, T result) {
		this.field_188400_a = type;
		this.field_188401_b = result;
	}

	/** resultConsume */
	public static <T> ActionResult<T> func_226249_b_(T result) {
		return new ActionResult<>(ActionResultType.CONSUME, result);
	}

	/** resultPass */
	public static <T> ActionResult<T> func_226250_c_(T result) {
		return new ActionResult<>(ActionResultType.PASS, result);
	}
}
