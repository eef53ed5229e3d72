package stdlib;

/** The renamer's name for kotlin.Unit (as {@link W5.Unit}). */
public final class Unit extends W5.Unit {
    private Unit() {
    }
}
