// Stand-in for the host class net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer: the stand-in grows it as a straight trunk of its height.
package net.minecraft.world.gen.trunkplacer;

public class ForkyTrunkPlacer extends AbstractTrunkPlacer {
	public ForkyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}
}
