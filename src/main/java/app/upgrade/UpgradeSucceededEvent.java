/*
 * The single shared outcome for a firmware upgrade that completed, printed as "Succeeded" in logs.
 */
package app.upgrade;

/**
 * The upgrade completed.
 */
public final class UpgradeSucceededEvent extends UpgradeEvent {
    public static final UpgradeSucceededEvent INSTANCE = new UpgradeSucceededEvent();

    /**
     * Private, so INSTANCE is the only success value and callers may compare it by identity.
     */
    private UpgradeSucceededEvent() {
    }

    @Override
    public final String toString() {
        return "Succeeded";
    }
}
