package app.reconnection;

import app.bluetooth5.ReconnectionManager;

import state.ReconnectionState;

/**
 * The GAIA client's reconnection manager as a connection request sees it: state.enabled (a
 * connection was asked for) and state.pending (a reconnection is under way) are the manager's
 * flags, and attemptReconnection schedules the next attempt.
 */
public final class ReconnectionObserver {
    public final ReconnectionManager manager;
    public final State state;

    public ReconnectionObserver(ReconnectionManager manager) {
        this.manager = manager;
        this.state = new State(manager.connectionState);
    }

    public void attemptReconnection() {
        this.manager.scheduleReconnect();
    }

    /** The flags, the same AtomicBoolean objects the manager holds. */
    public static final class State {
        public final Object enabled;
        public final Object pending;

        public State(ReconnectionState state) {
            this.enabled = state.enabled;
            this.pending = state.reconnecting;
        }
    }
}
