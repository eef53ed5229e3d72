package W5;

/** The renamer's name for kotlin.Unit: INSTANCE is its instance. */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
