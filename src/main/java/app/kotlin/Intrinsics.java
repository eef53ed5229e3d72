package app.kotlin;

/** The renamer's name for {@link j6.i} (kotlin.jvm.internal.Intrinsics). */
public final class Intrinsics extends j6.i {
    private Intrinsics() {
    }
}
