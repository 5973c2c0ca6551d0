// Stand-in for the host class net.minecraftforge.client.event.ModelRegistryEvent: posted on the mod bus when models (and renderers) are set up.
package net.minecraftforge.client.event;

public class ModelRegistryEvent extends net.minecraftforge.eventbus.api.Event {
}
