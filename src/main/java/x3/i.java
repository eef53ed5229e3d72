package x3;

import java.util.Set;

/**
 * An item of {@link k_2} (a library class under its shrunken name, not identified) made from two ints, with
 * a set q that its maker fills in.
 */
public class i implements c_2 {
    public final int first;
    public final int second;
    public Set q;

    public i(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
