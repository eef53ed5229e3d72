/*
 * A read-only map over one flat array, where size, not the array's length, bounds every read. get
 * scans the first size keys in order, and entrySet pairs slot 2i with slot 2i+1 on each call to
 * next. Writes fall through to AbstractMap, so put is rejected.
 */
package W1;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * R8 name of Guava's RegularImmutableMap: keys and values alternate in one array; t = EMPTY. The
 * hash table built beside it only speeds up lookups, so lookups here walk the array.
 */
public final class m_2 extends AbstractMap<Object, Object> {
    /**
     * With size 0, get always returns null and iteration yields nothing.
     */
    public static final m_2 t = new m_2(null, new Object[0], 0);

    public final transient Object hashTable;
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public m_2(Object hashTable, Object[] alternatingKeysAndValues, int size) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        // Returns null instead of throwing, since the scan calls equals on the key.
        if (key == null) {
            return null;
        }
        for (int index = 0; index < size; index++) {
            // Example: array {"a",1,"b",2}, size 2: get("b") misses slot 0, matches slot 2 and
            // returns slot 3, which is 2. With a repeated key, the first one wins.
            if (key.equals(alternatingKeysAndValues[2 * index])) {
                return alternatingKeysAndValues[2 * index + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            public Iterator<Entry<Object, Object>> iterator() {
                return new Iterator<Entry<Object, Object>>() {
                    private int index;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @Override
                    public Entry<Object, Object> next() {
                        if (index >= size) {
                            throw new NoSuchElementException();
                        }
                        // Example: index 1 reads slots 2 and 3, then moves on to 2.
                        int position = 2 * index++;
                        return new SimpleImmutableEntry<>(alternatingKeysAndValues[position], alternatingKeysAndValues[position + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
