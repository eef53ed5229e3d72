package references;

import app.upgrade.directions.ReleaseNoteCallbackAdapter;

import runtime.FunctionReference;

/**
 * A bound function reference under the name the connect screen builds it by: the same reference (arity,
 * receiver, owner, name, signature, flags, kind) as {@link ReleaseNoteCallbackAdapter}, whose call it makes.
 */
public final class FunctionIndexAdapter extends FunctionReference {
    public final ReleaseNoteCallbackAdapter reference;

    public FunctionIndexAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.reference = new ReleaseNoteCallbackAdapter(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object arg) {
        return this.reference.invoke(arg);
    }
}
