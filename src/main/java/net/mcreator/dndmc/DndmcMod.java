/*
 * Boots the mod: the constructor creates the DndmcModElements holder, puts this object on the mod
 * event bus and a ForgeBusEvents instance on the Forge bus. Registry events then call each
 * supplier in the holder's block, item, entity and enchantment lists and register what it yields,
 * while sounds go through the holder's own method. Setup, client setup and server start are passed
 * to every element in the holder's list, so an element takes part only if the holder lists it.
 */
package net.mcreator.dndmc;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's start. Builds DndmcModElements, registers the objects of its suppliers on the registry
 * events of the mod bus, and hands setup and server start to every element.
 */
@Mod("dndmc")
public class DndmcMod {
	public static final Logger LOGGER = LogManager.getLogger(DndmcMod.class);
	/**
	 * Both acceptance checks compare against this string, so a client and server connect on this
	 * channel only when each side reports exactly "1".
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * DndmcModElements.addNetworkMessage registers every message type on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("dndmc", "dndmc"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public DndmcModElements elements;

	public DndmcMod() {
		// Built before either bus registration, so no event handler here can run while elements is
		// still null.
		elements = new DndmcModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new ForgeBusEvents());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is invoked here, at registration time, not when it was queued; Forge fires
		// the block registry before the item registry, so item suppliers that read an injected
		// block see it filled.
		elements.getBlocks().forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.getItems().forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.getEntities().forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		elements.getEnchantments().forEach(enchantment -> event.getRegistry().register(enchantment.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}

	/**
	 * The server start comes on the Forge bus, not on the mod bus.
	 */
	private class ForgeBusEvents {
		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
