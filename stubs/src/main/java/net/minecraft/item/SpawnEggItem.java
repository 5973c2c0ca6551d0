// Stand-in for the host class net.minecraft.item.SpawnEggItem: used on a block it spawns its entity type there (the mob's onInitialSpawn runs).
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	/** EGGS: the egg of each entity type */
	private static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new LinkedHashMap<>();
	private final int field_195988_c;
	private final int field_195989_d;
	private final EntityType<?> field_195990_e;

	public SpawnEggItem(EntityType<?> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties builder) {
		super(builder);
		this.field_195990_e = typeIn;
		this.field_195988_c = primaryColorIn;
		this.field_195989_d = secondaryColorIn;
		field_195987_b.put(typeIn, this);
	}

	/** getEgg */
	public static SpawnEggItem func_200889_b(EntityType<?> type) {
		return field_195987_b.get(type);
	}

	/** getType (the stack tag is not read by the stand-in) */
	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		return field_195990_e;
	}

	/** onItemUse: on the server, makes the entity in the clicked space (or beside the face when that is solid) and adds it to the world */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (world.field_72995_K)
			return ActionResultType.SUCCESS;
		ItemStack stack = context.func_195996_i();
		BlockPos pos = context.func_195995_a();
		BlockPos at = world.func_180495_p(pos).func_185904_a().func_76230_c() ? pos.func_177972_a(context.func_196000_l()) : pos;
		Entity entity = func_208076_b(stack.func_77978_p()).func_200721_a(world);
		if (entity != null) {
			entity.func_70012_b(at.func_177958_n() + 0.5, at.func_177956_o(), at.func_177952_p() + 0.5, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
			if (entity instanceof MobEntity && world instanceof IServerWorld)
				((MobEntity) entity).func_213386_a((IServerWorld) world, world.func_175649_E(at), SpawnReason.SPAWN_EGG, null, null);
			world.func_217376_c(entity);
			PlayerEntity player = context.func_195999_j();
			if (player == null || !player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
		}
		return ActionResultType.CONSUME;
	}
}
