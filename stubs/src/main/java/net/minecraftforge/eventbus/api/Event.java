// Stand-in for the host class net.minecraftforge.eventbus.api.Event: the base of every event posted on an IEventBus.
package net.minecraftforge.eventbus.api;

public class Event {
}
