package jvm;

/** The renamer's name for {@link j6.q} (kotlin.jvm.internal.Reflection). */
public final class Reflection extends j6.q {
    private Reflection() {
    }
}
