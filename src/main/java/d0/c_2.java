package d0;

import coroutine.H_2;

/**
 * The data store state holding a value that was read (a shrunken name); a is the value.
 */
public final class c_2 extends H_2 {
    public final Object a;

    public c_2(Object value) {
        this.a = value;
    }
}
