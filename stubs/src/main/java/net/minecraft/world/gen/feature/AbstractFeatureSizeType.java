// Stand-in for the host class net.minecraft.world.gen.feature.AbstractFeatureSizeType: how much room a tree needs.
package net.minecraft.world.gen.feature;

public abstract class AbstractFeatureSizeType {
}
