package j6;

/**
 * A mutable reference captured by a lambda (kotlin.jvm.internal.Ref.ObjectRef, which is final);
 * n is the element.
 */
public final class p_2 {
    public Object n;
}
