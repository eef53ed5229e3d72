package app.event.kind;

import component.Component;

/**
 * Subscriptions of the app's own vendor channel.
 */
public enum EventKind implements Component {
    /** A command, a send failure or a start/stop of the vendor channel. */
    HpepCommandReceived
}
