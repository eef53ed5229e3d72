package references;

import kotlin.jvm.functions.Function1;

import runtime.FunctionReference;

import ui.callbacks.ViewModelCallback;

/**
 * The renamer's name for {@link ViewModelCallback} (a bound one-argument method reference of a view model that
 * R8 merged with others; classId picks the body): invoke hands the value on to that class, built from the same
 * arguments. Equal to any reference of the same receiver, owner, name and signature.
 */
public final class MethodReference extends FunctionReference implements Function1 {
    private final ViewModelCallback target;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new ViewModelCallback(arity, receiver, owner, name, signature, flags, classId);
    }

    @Override
    public Object invoke(Object value) {
        return this.target.invoke(value);
    }
}
