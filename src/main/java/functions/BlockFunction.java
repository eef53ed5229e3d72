package functions;

/** The renamer's name for kotlin.jvm.functions.Function1 (as {@link i6.l_2}). */
public interface BlockFunction extends i6.l_2 {
}
