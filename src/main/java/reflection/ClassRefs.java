package reflection;

/** The renamer's name for {@link j6.q} (kotlin.jvm.internal.Reflection). */
public final class ClassRefs extends j6.q {
    private ClassRefs() {
    }
}
