package app.consumers;

import app.events.ConnectionEvent;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * the GAIA library's listeners of a link, as its kind 12 tells them. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ListenerRegistry {
    /** The library hands the event to its listeners; none are registered here. */
    public void dispatch(ConnectionEvent event) {
    }
}
