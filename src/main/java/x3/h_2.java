package x3;

/** An item of {@link k_2} (a library class under its shrunken name, not identified) made from two ints. */
public class h_2 implements c_2 {
    public final int first;
    public final int second;

    public h_2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
