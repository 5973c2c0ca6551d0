// Stand-in for the host class net.minecraft.world.gen.placement.Placement: a rule giving the positions a feature runs at; the vanilla placements the mod names.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;

public class Placement<DC extends IPlacementConfig> {
	/** COUNT: the position repeated count times */
	public static final Placement<FeatureSpreadConfig> field_242899_b = new Placement<>((w, r, c, p) -> repeat(p, c.func_242799_a().func_242259_a(r)));
	/** COUNT_NOISE: belowNoise or aboveNoise times; the stand-in has no noise field, so the noise reads 0 */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>((w, r, c, p) -> repeat(p, 0 < c.field_236550_b_ ? c.field_236551_c_ : c.field_236552_d_));
	/** COUNT_EXTRA: count, plus extraCount with chance extraChance */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>(
			(w, r, c, p) -> repeat(p, c.field_202484_a + (r.nextFloat() < c.field_202485_b ? c.field_202486_c : 0)));
	/** SQUARE: a random x and z within the 16x16 square at pos */
	public static final Placement<NoPlacementConfig> field_242897_C = new Placement<>(
			(w, r, c, p) -> Stream.of(p.func_177982_a(r.nextInt(16), 0, r.nextInt(16))));
	/** HEIGHTMAP: onto the top of the column */
	public static final Placement<NoPlacementConfig> field_242875_D = new Placement<>((w, r, c, p) -> Stream
			.of(new BlockPos(p.func_177958_n(), w.func_201676_a(Heightmap.Type.MOTION_BLOCKING, p.func_177958_n(), p.func_177952_p()), p.func_177952_p())));
	/** HEIGHTMAP_SPREAD_DOUBLE: a random y under twice the column's top */
	public static final Placement<NoPlacementConfig> field_242877_F = new Placement<>((w, r, c, p) -> {
		int top = w.func_201676_a(Heightmap.Type.MOTION_BLOCKING, p.func_177958_n(), p.func_177952_p());
		return top <= 0 ? Stream.empty() : Stream.of(new BlockPos(p.func_177958_n(), r.nextInt(top * 2), p.func_177952_p()));
	});
	/** SPREAD_32_ABOVE: a random y under 32 above pos */
	public static final Placement<NoPlacementConfig> field_242880_I = new Placement<>(
			(w, r, c, p) -> Stream.of(new BlockPos(p.func_177958_n(), r.nextInt(Math.max(1, p.func_177956_o() + 32)), p.func_177952_p())));

	/** How a placement turns one position into positions. */
	public interface Positions<DC extends IPlacementConfig> {
		Stream<BlockPos> get(ISeedReader world, Random random, DC config, BlockPos pos);
	}

	private final Positions<DC> positions;

	public Placement(Positions<DC> positions) {
		this.positions = positions;
	}

	/** configure */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	Stream<BlockPos> positions(ISeedReader world, Random random, DC config, BlockPos pos) {
		return positions.get(world, random, config, pos);
	}

	private static Stream<BlockPos> repeat(BlockPos pos, int count) {
		return IntStream.range(0, Math.max(0, count)).mapToObj(i -> pos);
	}
}
