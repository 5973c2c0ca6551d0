// Stand-in for the host class com.mojang.serialization.Codec: only the unit codec the mod builds, which decodes to its supplier's value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/** Plain decoding of the stand-in: there is no data, only the value the codec yields. */
	A decode();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}
