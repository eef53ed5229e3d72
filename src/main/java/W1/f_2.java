package W1;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * R8 name of Guava's ImmutableSet: an unmodifiable set in the order its elements were given, and
 * h = chooseTableSize.
 */
public class f_2<E> extends AbstractSet<E> {
    private static final int MAX_TABLE_SIZE = 1 << 30;

    private final Set<E> elements;

    public f_2(Collection<? extends E> elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    /** chooseTableSize: the power of two a hash table of that many entries uses (load factor 0.7). */
    public static int h(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }
}
