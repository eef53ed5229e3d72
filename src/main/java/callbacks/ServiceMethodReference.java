package callbacks;

import app.upgrade.directions.ReleaseNoteCallbackAdapter;

import runtime.FunctionReference;

/**
 * The name HpConApp gives the merged bound-method-reference class that the tree holds as
 * {@link ReleaseNoteCallbackAdapter}: the kind picks the method (1 and 2 a flag listener's
 * onFlagChanged, 7 and 8 the connection monitor's state and upgrade changes, 11 and 12 the
 * equalizer's features and user sets); invoke hands on to that class.
 */
public final class ServiceMethodReference extends FunctionReference {
    public final int kind;
    private final ReleaseNoteCallbackAdapter target;

    public ServiceMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = new ReleaseNoteCallbackAdapter(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object arg) {
        return target.invoke(arg);
    }
}
