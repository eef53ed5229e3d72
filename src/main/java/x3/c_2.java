package x3;

/** The items of {@link k_2} (a library type under its shrunken name, not identified); no member is used. */
public interface c_2 {
}
