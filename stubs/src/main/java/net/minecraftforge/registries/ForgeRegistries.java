// Stand-in for the host class net.minecraftforge.registries.ForgeRegistries: the registries the mod registers into or looks up.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, "net.minecraft.block.Blocks", null);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, "net.minecraft.item.Items", null);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<EntityType<?>>(cast(EntityType.class), "net.minecraft.entity.EntityType", null);
	/**
	 * Registries given no holder class here never load any vanilla entries, so vanilla
	 * enchantments, features, biomes, container types and tree decorators are absent. In Forge
	 * these registries hold the vanilla entries alongside modded ones.
	 */
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class, null, null);
	// A vanilla sound is made and registered the first time its "minecraft:" name is looked up.
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, null,
			name -> new SoundEvent(name).setRegistryName(name));
	public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(Effect.class, "net.minecraft.potion.Effects", null);
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<Feature<?>>(cast(Feature.class), null, null);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, null, null);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<ContainerType<?>>(cast(ContainerType.class), null, null);
	public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new ForgeRegistry<TreeDecoratorType<?>>(cast(TreeDecoratorType.class), null, null);

	@SuppressWarnings("unchecked")
	private static <T> Class<T> cast(Class<?> raw) {
		return (Class<T>) raw;
	}
}
