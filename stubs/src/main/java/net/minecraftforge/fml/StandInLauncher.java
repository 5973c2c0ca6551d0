// Stand-in for the host's mod loader (FML and the game start): loads the one mod on the classpath as Forge does, then starts the server with the mod's resources as its pack.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class StandInLauncher {
	/** What load() loaded: the mod id, the @Mod instance and the started server. */
	public record Loaded(String modId, Object mod, MinecraftServer server) {
		public ServerWorld overworld() {
			return server.func_71218_a(World.field_234918_g_);
		}
	}

	/** The registry events in the order they are posted. */
	private static final List<IForgeRegistry<?>> REGISTRY_ORDER = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.ENCHANTMENTS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.POTIONS, ForgeRegistries.FEATURES, ForgeRegistries.BIOMES,
			ForgeRegistries.CONTAINERS, ForgeRegistries.TREE_DECORATOR_TYPES);
	private static Loaded loaded;
	private static ServerPlayerEntity player;

	public static void main(String[] args) {
		Loaded mod = load();
		Map<String, IForgeRegistry<?>> counted = new LinkedHashMap<>();
		counted.put("blocks", ForgeRegistries.BLOCKS);
		counted.put("items", ForgeRegistries.ITEMS);
		counted.put("entities", ForgeRegistries.ENTITIES);
		counted.put("enchantments", ForgeRegistries.ENCHANTMENTS);
		counted.put("sounds", ForgeRegistries.SOUND_EVENTS);
		counted.put("effects", ForgeRegistries.POTIONS);
		counted.put("biomes", ForgeRegistries.BIOMES);
		counted.put("features", ForgeRegistries.FEATURES);
		counted.put("containers", ForgeRegistries.CONTAINERS);
		StringBuilder summary = new StringBuilder("Loaded mod " + mod.modId() + " (" + mod.mod().getClass().getName() + "):");
		counted.forEach((what, registry) -> summary.append(' ').append(what).append('=')
				.append(registry.getKeys().stream().filter(key -> key.func_110624_b().equals(mod.modId())).count()));
		System.out.println(summary);
	}

	/** Loads the mod once per JVM and returns what it loaded. */
	public static synchronized Loaded load() {
		if (loaded != null)
			return loaded;
		ModList modList = ModList.get();
		String modId = modList.modFile().getModId();
		ModFileScanData scan = modList.modFile().getFile().getScanResult();
		ModLoadingContext.get().setActiveNamespace(modId);
		try {
			Object mod = null;
			for (ModFileScanData.AnnotationData data : scan.getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
					mod = Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
			if (mod == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + modList.modFile().getFile().getFilePath());
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			// Only these ten registries get an event, in this list's order, while Forge posts
			// blocks and items first and then every other registry sorted by name.
			for (IForgeRegistry<?> registry : REGISTRY_ORDER) {
				modBus.post(new RegistryEvent.Register<>(registry));
				fillObjectHolders(scan, registry);
			}
			modBus.post(new FMLCommonSetupEvent());
			DeferredWorkQueue.runTasks();
			// Client setup and model registration run in the same process as the server, while
			// Forge posts these events only on the physical client.
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new ModelRegistryEvent());
			DeferredWorkQueue.runTasks();
			RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
			for (Biome biome : new ArrayList<>(ForgeRegistries.BIOMES.getValues()))
				MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), biome));
			MinecraftServer server = new MinecraftServer(List.of(modList.modFile().getFile().getFilePath()));
			ServerLifecycleHooks.handleServerAboutToStart(server);
			ServerLifecycleHooks.handleServerStarting(server);
			loaded = new Loaded(modId, mod, server);
			return loaded;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't load mod " + modId, e);
		}
	}

	/** The player of the in-process client: made once in the overworld; Minecraft's player, and the sender of the client's messages. */
	public static synchronized ServerPlayerEntity player() {
		if (player == null) {
			ServerWorld world = load().overworld();
			player = new ServerPlayerEntity(world, "Player");
			world.func_217376_c(player);
			SimpleChannel.setClientPlayer(player);
			Minecraft.func_71410_x().field_71439_g = player;
		}
		return player;
	}

	/** Sets each @ObjectHolder static field whose type belongs to this registry to the registered object, as Forge does after each registry event. */
	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws ReflectiveOperationException {
		// Only @ObjectHolder annotations on fields are read, while Forge also honours one placed
		// on a class for that class's static fields.
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && data.getTargetType() == ElementType.FIELD)
				setHolder(Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName()), registry,
						new ResourceLocation((String) data.getAnnotationData().get("value")));
	}

	private static void setHolder(Field field, IForgeRegistry<?> registry, ResourceLocation name) {
		if (!Modifier.isStatic(field.getModifiers()) || !registry.getRegistrySuperType().isAssignableFrom(field.getType()))
			return;
		Object value = registry.getValue(name);
		if (value != null && field.getType().isInstance(value))
			UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
	}

	private static final Unsafe UNSAFE;
	static {
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			UNSAFE = (Unsafe) theUnsafe.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
