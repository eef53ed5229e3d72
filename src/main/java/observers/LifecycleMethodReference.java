package observers;

import com.dalratix.hs.hpctrl.HpConApp;

import kotlin.Unit;

import runtime.FunctionReference;

import app.lifecycle.LifecycleEvent;

/**
 * The bound reference to HpConApp's lifecycle handler (kinds 11 and 12, added and removed in
 * onCreate and onTerminate): each activity lifecycle state goes to HpConApp.reportAnalyticsOnPause.
 */
public final class LifecycleMethodReference extends FunctionReference {
    public final int kind;

    public LifecycleMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HpConApp.reportAnalyticsOnPause((HpConApp) this.receiver, (LifecycleEvent) arg);
        return Unit.INSTANCE;
    }
}
