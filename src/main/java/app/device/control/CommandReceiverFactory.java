package app.device.control;

import app.event.core.Component;
import app.event.core.EventSource;

import app.event.kind.EventKind;

public final class CommandReceiverFactory implements EventSource {
    public final DeviceController owner;

    public CommandReceiverFactory(DeviceController owner) {
        this.owner = owner;
    }

    @Override
    public final Component getEvent() {
        return EventKind.HpepCommandReceived;
    }
}
