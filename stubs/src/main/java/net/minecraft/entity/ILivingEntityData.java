// Stand-in for the host class net.minecraft.entity.ILivingEntityData: only the members this mod calls, doing plain work.
package net.minecraft.entity;

public interface ILivingEntityData {
}
