/*
 * Loads the mod once and checks its wiring. It checks that every class tagged as a mod element was
 * found, built and sorted by sortid, and that each registry holds as many dndmc entries as the
 * element lists supplied. It also checks that static holder fields point at the registered
 * instances, that the server made a world for each of the four dimension names, and that a message
 * sent on the packet handler reaches its handler after encoding and decoding.
 */
package net.mcreator.dndmc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.dndmc.block.LeadBlockBlock;
import net.mcreator.dndmc.enchantment.ElvenGlowEnchantment;
import net.mcreator.dndmc.entity.RatEntity;
import net.mcreator.dndmc.item.BananaItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class ModLoadingTest {
	private static StandInLauncher.Loaded loaded;
	private static DndmcModElements elements;

	@BeforeAll
	static void load() {
		loaded = StandInLauncher.load();
		// The loaded mod and its element lists are shared by all tests; only the network test adds
		// anything, a single message type.
		elements = ((DndmcMod) loaded.mod()).elements;
	}

	/**
	 * Counts only keys in the dndmc namespace, so vanilla and other mods' entries do not disturb
	 * the comparisons.
	 */
	private static long ownKeys(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.func_110624_b().equals("dndmc")).count();
	}

	@Test
	void elementsAreFoundBuiltSortedAndInitializedOnce() throws ClassNotFoundException {
		assertEquals("dndmc", loaded.modId());
		Set<Class<?>> tagged = new HashSet<>();
		// Rebuilds the expected set from the annotation scan: classes carrying the Tag annotation
		// whose direct superclass is ModElement; a tagged class that extends ModElement only
		// through another class is not counted.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("dndmc").getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().getClassName().equals(DndmcModElements.ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(data.getClassType().getClassName());
				if (clazz.getSuperclass() == DndmcModElements.ModElement.class)
					tagged.add(clazz);
			}
		List<DndmcModElements.ModElement> built = elements.getElements();
		Set<Class<?>> builtClasses = new HashSet<>();
		built.forEach(element -> builtClasses.add(element.getClass()));
		// Makes sure the scan found something; otherwise two empty sets would still pass the
		// equality check below.
		assertTrue(tagged.contains(RatEntity.class) && tagged.contains(BananaItem.class), "tagged elements: " + tagged.size());
		assertEquals(tagged, builtClasses);
		// Equal sets plus equal size mean no element class was built twice.
		assertEquals(tagged.size(), built.size());
		// Each neighbouring pair must not decrease in sortid; equal ids pass.
		for (int i = 1; i < built.size(); i++)
			assertTrue(built.get(i - 1).sortid <= built.get(i).sortid, "not sorted at " + i);
		// initElements ran once: each supplier it added stands for exactly one registered object
		assertEquals(elements.getItems().size(), ownKeys(ForgeRegistries.ITEMS));
		assertEquals(elements.getBlocks().size(), ownKeys(ForgeRegistries.BLOCKS));
		assertEquals(elements.getEntities().size(), ownKeys(ForgeRegistries.ENTITIES));
		assertEquals(elements.getEnchantments().size(), ownKeys(ForgeRegistries.ENCHANTMENTS));
		assertEquals(DndmcModElements.sounds.size(), ownKeys(ForgeRegistries.SOUND_EVENTS));
	}

	@Test
	void registriesAndObjectHoldersHoldTheModsObjects() {
		// assertSame demands the very instance in the registry, not just an equal object.
		assertSame(RatEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dndmc:rat")));
		assertNotNull(RatEntity.entity);
		assertNotNull(BananaItem.block);
		assertSame(BananaItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dndmc:banana")));
		assertNotNull(LeadBlockBlock.block);
		assertSame(LeadBlockBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dndmc:lead_block")));
		assertNotNull(ElvenGlowEnchantment.enchantment);
		assertSame(ElvenGlowEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("dndmc:elven_glow")));
		ResourceLocation goblinDeath = new ResourceLocation("dndmc:goblindeath");
		// The sound map keyed by name must hold the same event the registry returns, and that
		// event must report its own name as registry name.
		assertSame(DndmcModElements.sounds.get(goblinDeath), ForgeRegistries.SOUND_EVENTS.getValue(goblinDeath));
		assertEquals(goblinDeath, ForgeRegistries.SOUND_EVENTS.getValue(goblinDeath).getRegistryName());
	}

	@Test
	void serverHasAWorldForEachDimensionFileOfTheModsPackOnly() {
		// Each name must give a world whose key equals the key asked for.
		for (String name : new String[] { "faerun", "mechanus", "shadowfell", "underdark" }) {
			RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc", name));
			assertEquals(key, loaded.server().func_71218_a(key).func_234923_W_());
		}
		// A dndmc name with no dimension behind it must give no world at all.
		assertNull(loaded.server().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc:nowhere"))));
	}

	/**
	 * Message type for the round trip; its two fields are written and read in the same order
	 * below.
	 */
	public record Ping(int number, double value) {
	}

	@Test
	void messageSentOnPacketHandlerReachesItsHandlerDecoded() {
		ServerPlayerEntity player = StandInLauncher.player();
		List<Ping> received = new ArrayList<>();
		List<Object> senders = new ArrayList<>();
		// The encoder writes int then double and the decoder reads them in that order; swapping
		// either side would garble both values.
		elements.addNetworkMessage(Ping.class, (ping, buffer) -> {
			buffer.writeInt(ping.number());
			buffer.writeDouble(ping.value());
		}, buffer -> new Ping(buffer.readInt(), buffer.readDouble()), (Ping ping, Supplier<NetworkEvent.Context> context) -> {
			received.add(ping);
			senders.add(context.get().getSender());
		});
		Ping sent = new Ping(42, 2.5);
		// The assertions run right after sending, so they expect delivery to complete within this
		// call.
		DndmcMod.PACKET_HANDLER.sendToServer(sent);
		assertEquals(List.of(sent), received);
		// Equal but not the same object shows the message went through encoding and decoding
		// rather than being passed along as is.
		assertNotSame(sent, received.get(0));
		// The sender in the handler's context must be the launcher's own player.
		assertSame(player, senders.get(0));
	}
}
