package function;

/** The renamer's name for kotlin.jvm.functions.Function0 (as {@link functions.Supplier}). */
public interface Supplier extends functions.Supplier {
}
