package app.dashboard;

/**
 * The dashboard's battery card state as the dashboard layout's binding holds it: the DashboardViewModel2 (levels,
 * texts, icon and side visibilities). The battery binding takes it back as that class.
 */
public interface BatteryState {
}
