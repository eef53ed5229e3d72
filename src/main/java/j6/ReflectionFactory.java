package j6;

/** The renamer's name for {@link j6.q} (kotlin.jvm.internal.Reflection). */
public final class ReflectionFactory extends j6.q {
    private ReflectionFactory() {
    }
}
