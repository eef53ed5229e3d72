/*
 * Event source whose component is always ComponentType.HANDSET_SERVICE; it keeps its
 * ServiceHolder, though getComponent does not read it.
 */
package app.service;

import component.Component;
import events.EventSource;

import protocol.ComponentType;

public final class HandsetServiceProvider implements EventSource {
    public final ServiceHolder owner;

    public HandsetServiceProvider(ServiceHolder handsetServiceController) {
        this.owner = handsetServiceController;
    }

    @Override
    public final Component getComponent() {
        return ComponentType.HANDSET_SERVICE;
    }
}
