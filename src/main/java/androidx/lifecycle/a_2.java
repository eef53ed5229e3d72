package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its shrunken name. */
public abstract class a_2 extends ViewModel {
}
