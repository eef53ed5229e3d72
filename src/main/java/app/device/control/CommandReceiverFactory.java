/*
 * An EventSource whose component is always EventKind.HpepCommandReceived; DeviceController
 * registers it on the EventBus while connected and unregisters it otherwise.
 */
package app.device.control;

import component.Component;
import events.EventSource;

import app.event.kind.EventKind;

public final class CommandReceiverFactory implements EventSource {
    public final DeviceController owner;

    public CommandReceiverFactory(DeviceController owner) {
        this.owner = owner;
    }

    @Override
    public final Component getComponent() {
        return EventKind.HpepCommandReceived;
    }
}
