package app.analytics2;

/**
 * The screens whose opening is logged.
 */
public enum AnalyticsPage {
    Settings,
    EqEdit,
    Dashboard
}
