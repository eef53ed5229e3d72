package app.activity;

/**
 * Injector of MainActivity: the activity component implements it; MainActivity's context-available
 * listener looks it up from the activity's generated component.
 */
public interface MainActivityInjector {
}
