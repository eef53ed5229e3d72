package app.earbud;

import app.event.Component;
import app.event.EventSource;
import protocol.ComponentType;

public final class FitProvider implements EventSource {
    public final AppComponents owner;

    public FitProvider(AppComponents owner) {
        this.owner = owner;
    }

    /**
     * Always reports the earbud fit component, whatever the owner holds.
     */
    @Override
    public final Component getFit() {
        return ComponentType.EARBUD_FIT;
    }
}
