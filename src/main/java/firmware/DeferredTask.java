package firmware;

import com.dalratix.hs.hpctrl.HpConApp;

/**
 * R8-merged task, told apart by kind. Kind 26 is the application's retry of its service start-up
 * with the same callback.
 */
public final class DeferredTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public DeferredTask(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((HpConApp) owner).initializeServices((i6.l_2) argument);
    }
}
