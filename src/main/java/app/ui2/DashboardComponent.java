package app.ui2;

/**
 * Injector of DashboardFragment: the fragment component implements it; HiltBaseFragment looks it up from
 * the fragment's generated component when the fragment attaches.
 */
public interface DashboardComponent {
}
