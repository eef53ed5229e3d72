/*
 * Reports the EARBUD component and stores the state holder, which it never reads.
 */
package app.earbud.state;

import component.Component;
import events.EventSource;
import protocol.ComponentType;

public final class TypeProvider implements EventSource {
    public final StateHolder state;

    public TypeProvider(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final Component getComponent() {
        return ComponentType.EARBUD;
    }
}
