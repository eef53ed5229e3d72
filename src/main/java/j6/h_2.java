package j6;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under its shrunken name, as a one-argument function
 * ({@link runtime.FunctionReference}); the library's protected field {@code receiver} is the bound receiver.
 */
public abstract class h_2 extends runtime.FunctionReference {
    public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
