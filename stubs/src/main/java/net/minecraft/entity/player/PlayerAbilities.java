// Stand-in for the host class net.minecraft.entity.player.PlayerAbilities: what a player may do (creative, flying, invulnerable).
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75102_a;
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
