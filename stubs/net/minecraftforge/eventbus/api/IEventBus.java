// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    /** True when the event was cancelled. */
    boolean post(Event event);
}
