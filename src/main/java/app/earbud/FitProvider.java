/*
 * Event source that ties the earbud fit component to the AppComponents container that creates it.
 */
package app.earbud;

import component.Component;
import events.EventSource;
import protocol.ComponentType;

public final class FitProvider implements EventSource {
    public final AppComponents owner;

    public FitProvider(AppComponents owner) {
        this.owner = owner;
    }

    @Override
    public final Component getComponent() {
        return ComponentType.EARBUD_FIT;
    }
}
