package app.callbacks;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * emoji2's font request helper, as its kind 18 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class FontHelper {
}
