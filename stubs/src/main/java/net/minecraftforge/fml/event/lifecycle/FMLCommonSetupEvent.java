// Stand-in for the host class net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent: posted on the mod bus after the registry events.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.minecraftforge.eventbus.api.Event {
}
