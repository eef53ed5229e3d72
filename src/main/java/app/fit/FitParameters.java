package app.fit;

/**
 * The result of an earbud fit test: how well each earbud sits, held as the device's codes
 * ({@link #UNKNOWN}, {@link #GOOD}, {@link #POOR}, {@link #FAILED}).
 */
public final class FitParameters {
    public static final int UNKNOWN = 0;
    public static final int GOOD = 1;
    public static final int POOR = 2;
    public static final int FAILED = 3;

    public final int left;
    public final int right;

    public FitParameters(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitParameters && ((FitParameters) o).left == left && ((FitParameters) o).right == right;
    }

    @Override
    public int hashCode() {
        return left * 31 + right;
    }

    @Override
    public String toString() {
        return "FitParameters{left=" + left + ", right=" + right + "}";
    }
}
