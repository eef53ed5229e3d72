package app.upgrade;

/**
 * How a firmware upgrade ended: {@link AbortedState} with its reason, or {@link UpgradeSucceededEvent}.
 */
public abstract class UpgradeEvent {

    protected UpgradeEvent() {
    }
}
