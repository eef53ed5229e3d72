package session;

import plugin2.Packet;

/**
 * A packet waiting in a plugin queue with its parameters.
 */
public final class PendingSend {
    public final Packet packet;
    public final SendParams params;

    public PendingSend(Packet packet, SendParams params) {
        this.packet = packet;
        this.params = params;
    }
}
