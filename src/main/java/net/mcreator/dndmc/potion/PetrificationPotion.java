/*
 * Defines a harmful status effect named petrification that adds nothing to the base Effect class.
 * The element subscribes itself to the mod bus, so registerEffect registers one instance during
 * effect registration, and the holder field is filled from the registry afterwards.
 */
package net.mcreator.dndmc.potion;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class PetrificationPotion extends DndmcModElements.ModElement {
	/**
	 * Forge fills this once the effect is registered; it is null before that.
	 */
	@ObjectHolder("dndmc:petrification")
	public static final Effect potion = null;
	public PetrificationPotion(DndmcModElements instance) {
		super(instance, 3039);
		// Registry events arrive on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// A fresh instance is made here, and each registry event registers one more.
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -10066330);
			setRegistryName("petrification");
		}
	}
}
