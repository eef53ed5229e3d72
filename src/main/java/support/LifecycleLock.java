package support;

/**
 * The process-wide lifecycle holder's own instance; AppState keeps one and HpConApp names it as
 * the source of its lifecycle log messages.
 */
public final class LifecycleLock extends tags.LifecycleTag {
    public final int kind;

    public LifecycleLock(int kind) {
        this.kind = kind;
    }
}
