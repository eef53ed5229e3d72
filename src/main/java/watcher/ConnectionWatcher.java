package watcher;

import app.connection.state.ConnectionStateMonitor;

import history.CommHistoryRepository;

/** The name the component's provider gives the communication history repository. */
public final class ConnectionWatcher extends CommHistoryRepository {
    public ConnectionWatcher(ConnectionStateMonitor targetDeviceService) {
        super(targetDeviceService);
    }
}
