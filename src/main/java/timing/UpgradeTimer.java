package timing;

import java.util.Timer;

/**
 * Holds the timer that reports the elapsed time of the running upgrade.
 */
public final class UpgradeTimer {
    public Timer timer;

    /** Stops reporting; a new timer is set when the next upgrade starts. */
    public void cancel() {
        Timer current = timer;
        timer = null;
        if (current != null) {
            current.cancel();
        }
    }
}
