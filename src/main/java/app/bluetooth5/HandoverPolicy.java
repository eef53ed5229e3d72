/*
 * Event source that reports the HANDOVER component with priority 2 for every kind value, since
 * both switch branches return the same results. The stored owner is not read in this class.
 */
package app.bluetooth5;

import component.Component;
import events.EventSource;

import protocol.ComponentType;

public final class HandoverPolicy implements EventSource {
    public final Object owner;

    public final int kind;

    public HandoverPolicy(int i, Object listener) {
        this.owner = listener;
        this.kind = i;
    }

    @Override
    public Component getComponent() {
        switch (kind) {
            case 0:
                return ComponentType.HANDOVER;
            default:
                return ComponentType.HANDOVER;
        }
    }

    @Override
    public final int getPriority() {
        switch (kind) {
            case 0:
                return 2;
            default:
                return 2;
        }
    }
}
