package runtime;

import functions.BlockFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference of one argument (kotlin.jvm.internal.FunctionReferenceImpl that is also a
 * kotlin.jvm.functions.Function1, here under the name {@link BlockFunction}). ObserverWrapper keeps its
 * delegate as this type; the merged reference classes (StateObserver, ViewModelFunctionReference, ...)
 * extend it. equals/hashCode are the library's: same receiver, owner, name and signature.
 */
public abstract class FunctionReference extends FunctionReferenceImpl implements BlockFunction {
    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
