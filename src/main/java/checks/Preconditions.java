package checks;

/** The null check of FirmwareSource's merged profile role (as Objects.requireNonNull). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
