/*
 * Carries an upgrade manager, a request, a context and a kind, so that starting an upgrade can be
 * posted and run later on the handler's thread.
 */
package manager;

import android.content.Context;

import upgradecore.UpgradeRequest;

/**
 * Posted on the upgrade manager's handler. Kind 0 starts the upgrade of the request.
 */
public final class UpgradeRunnable implements Runnable {
    public final UpgradeManager manager;
    public final UpgradeRequest request;
    public final Context context;
    public final int kind;

    public UpgradeRunnable(UpgradeManager manager, UpgradeRequest request, Context context, int kind) {
        this.manager = manager;
        this.request = request;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The switch has only a default branch, so every kind, 0 or not, starts the request.
        switch (kind) {
            default:
                manager.start(request, context);
                break;
        }
    }
}
