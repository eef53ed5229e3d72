package app.lifecycle;

/**
 * The last activity lifecycle callback seen by ActivityLifecycleObserver, published through
 * AppState.lifecycleState.
 */
public enum LifecycleEvent {
    Created,
    Started,
    Resumed,
    Paused,
    Stopped,
    Destroyed
}
