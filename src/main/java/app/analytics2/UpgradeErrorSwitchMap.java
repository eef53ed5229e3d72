package app.analytics2;

/**
 * R8's switch map for the upgrade error report (AnalyticsLogger.logUpgradeError): the case number
 * of each origin of an AbortReason, by the origin's ordinal (origin held as int: n is ordinal
 * n - 1). The six origins take cases 1 to 6 in order.
 */
public final class UpgradeErrorSwitchMap {
    public static final int[] errorTypeCases = {1, 2, 3, 4, 5, 6};

    private UpgradeErrorSwitchMap() {
    }
}
