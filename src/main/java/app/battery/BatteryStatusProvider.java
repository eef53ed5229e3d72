/*
 * An EventSource that keeps a reference to the ComponentHolder it belongs to and reports
 * ComponentType.BATTERY as its component.
 */
package app.battery;

import component.Component;
import events.EventSource;

import protocol.ComponentType;

public final class BatteryStatusProvider implements EventSource {

    public final ComponentHolder owner;

    public BatteryStatusProvider(ComponentHolder componentHolder) {
        this.owner = componentHolder;
    }

    @Override
    public final Component getComponent() {
        return ComponentType.BATTERY;
    }
}
