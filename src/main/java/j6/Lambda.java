package j6;

/**
 * kotlin.jvm.internal.Lambda under the renamer's name: a Kotlin lambda class of the given arity.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
