package androidx.lifecycle;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * androidx.lifecycle.Lifecycle.Event under its shrunken name (the events its kind 11 sends); v_2.e
 * hands each on as the Lifecycle.Event of the same name. Only that kind, which nothing in the app constructs, uses this.
 */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
