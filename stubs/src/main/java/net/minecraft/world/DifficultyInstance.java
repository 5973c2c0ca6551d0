// Stand-in for the host class net.minecraft.world.DifficultyInstance: the local difficulty from the world's difficulty and its game time.
package net.minecraft.world;

public class DifficultyInstance {
	private final int difficulty;
	private final float additional;

	/** difficulty: 0 peaceful .. 3 hard; the local value grows over the first days of game time. */
	public DifficultyInstance(int difficulty, long gameTime) {
		this.difficulty = difficulty;
		if (difficulty == 0) {
			this.additional = 0;
		} else {
			float days = Math.max(0, Math.min(1, (gameTime - 72000.0F) / 1440000.0F));
			float f = 0.75F + days * 0.25F;
			this.additional = difficulty * (difficulty == 3 ? f : f * 0.5F + 0.25F);
		}
	}

	/** getAdditionalDifficulty */
	public float func_180168_b() {
		return additional;
	}

	/** getClampedAdditionalDifficulty: the local value mapped from 2..4 onto 0..1 */
	public float func_180170_c() {
		return additional < 2 ? 0 : additional > 4 ? 1 : (additional - 2) / 2;
	}

	/** the world difficulty this was made from (0 peaceful .. 3 hard) */
	public int getDifficulty() {
		return difficulty;
	}
}
