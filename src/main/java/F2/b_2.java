package F2;

import java.util.Arrays;

/**
 * R8-merged holder. As Guava's ImmutableMap.Builder: a = size, b = the alternating keys and values
 * (Object[]), c = the first DuplicateKey (W1.e_2), h = put. The GAIA client's handler holder reads b
 * and c as its handler map and its client link.
 */
public final class b_2 {
    public int a;
    public Object b;
    public Object c;

    public b_2() {
        this.b = new Object[8];
    }

    /** put(key, value): appends the entry; duplicates are found when the map is built. */
    public b_2 h(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        Object[] entries = (Object[]) this.b;
        int needed = (this.a + 1) * 2;
        if (needed > entries.length) {
            entries = Arrays.copyOf(entries, Math.max(needed, entries.length + (entries.length >> 1) + 1));
            this.b = entries;
        }
        entries[2 * this.a] = key;
        entries[2 * this.a + 1] = value;
        this.a++;
        return this;
    }
}
