/*
 * Event source that reports the VOICE_UI component with priority 2. The stored manager reference
 * is not read in this class.
 */
package app.bluetooth5;

import component.Component;
import events.EventSource;

import protocol.ComponentType;

public final class VoiceUiPolicy implements EventSource {
    public final ReconnectionManager manager;

    public VoiceUiPolicy(ReconnectionManager reconnectionManager) {
        this.manager = reconnectionManager;
    }

    @Override
    public final Component getComponent() {
        return ComponentType.VOICE_UI;
    }

    @Override
    public final int getPriority() {
        return 2;
    }
}
