// Stand-in for the host class net.minecraftforge.eventbus.api.SubscribeEvent: marks a method that an IEventBus calls for the event type of its one parameter.
package net.minecraftforge.eventbus.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.METHOD)
public @interface SubscribeEvent {
}
