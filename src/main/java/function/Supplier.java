package function;

/**
 * The renamer's name for kotlin.jvm.functions.Function0 (as {@link functions.Supplier}). It extends the other
 * renamer name {@link app.function.Supplier}, so one object (the dashboard's fragment supplier) is of every
 * name the code casts it to.
 */
public interface Supplier extends app.function.Supplier {
}
