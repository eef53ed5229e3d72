package app.component;

/** The renamer's name for Hilt's GeneratedComponentManager (as {@link generated.GeneratedComponentHolder}). */
public interface GeneratedComponentHolder extends generated.GeneratedComponentHolder {
}
