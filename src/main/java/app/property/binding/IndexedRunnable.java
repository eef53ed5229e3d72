package app.property.binding;

import app.earbud.AppComponents;

/**
 * R8-merged task, told apart by kind. Kind 9 runs on the earbud fit repository's handler after
 * the disconnected result was posted: the fit result goes back to empty.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((AppComponents) target).presetCache.setValue(null);
    }
}
