package events;

import component.Component;

/**
 * A subscriber of the publication manager.
 */
public interface EventSource {
    /** Priority of subscribers whose events are posted to the main thread. */
    int PRIORITY_MAIN = 1;
    /** Priority of subscribers whose events are delivered on the publishing thread. */
    int PRIORITY_IMMEDIATE = 2;

    Component getComponent();

    default int getPriority() {
        return PRIORITY_MAIN;
    }
}
