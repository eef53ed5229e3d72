package app.loading;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * emoji2's callback of a metadata loader, as its kind 18 tells it. Only that kind, which nothing in the app constructs, uses this.
 */
public interface LoadCallback {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable error);
}
