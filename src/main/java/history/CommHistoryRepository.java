package history;

import androidx.lifecycle.D_2;

import app.connection.state.ConnectionStateMonitor;

import flags.FlagListener;

import records.CommHistory;

/**
 * The communication history repository: the history of the current connection, started afresh
 * each time the target device resumes. Writers of records hold {@link #lock}. As a flag listener it
 * takes the target's resumed flag.
 */
public class CommHistoryRepository implements FlagListener {
    public final ConnectionStateMonitor targetDeviceService;
    public final Object lock = new Object();
    public final D_2 records = new D_2(new CommHistory());

    public CommHistoryRepository(ConnectionStateMonitor targetDeviceService) {
        this.targetDeviceService = targetDeviceService;
    }

    /**
     * Observer of the target device's resumed state: a device that resumes starts an empty history.
     */
    public final void onDeviceResumed(Boolean resumed) {
        if (Boolean.TRUE.equals(resumed)) {
            synchronized (this.lock) {
                this.records.j(new CommHistory());
            }
        }
    }

    @Override
    public final void onFlagChanged(Boolean value) {
        onDeviceResumed(value);
    }
}
