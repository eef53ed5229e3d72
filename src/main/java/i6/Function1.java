package i6;

/** The renamer's name for {@link l_2} (kotlin.jvm.functions.Function1). */
public interface Function1 extends l_2 {
}
