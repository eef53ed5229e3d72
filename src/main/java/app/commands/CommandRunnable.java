package app.commands;

import app.packet.Packet;
import app.publication.PublicationProtocolHandler;

/**
 * A device property's fetch or set command, posted to the GAIA thread (BaseProperty posts it with
 * kind 3, the only kind used): running it sends the packet through the started vendor channel.
 */
public final class CommandRunnable implements Runnable {
    public final int kind;
    public final Packet packet;

    public CommandRunnable(int kind, Packet packet) {
        this.kind = kind;
        this.packet = packet;
    }

    @Override
    public void run() {
        PublicationProtocolHandler.send(this.packet);
    }

    @Override
    public String toString() {
        return "CommandRunnable{kind=" + kind + ", packet=" + packet + "}";
    }
}
