/*
 * Presents a fixed array of enum constants as a read-only list whose lookups use each element's
 * ordinal as its index instead of scanning. get checks bounds and throws IndexOutOfBoundsException
 * naming the index and size. contains, indexOf and lastIndexOf accept only Enum arguments and
 * answer false or -1 for anything else. Lookups assume entries[i].ordinal() == i, so the array
 * must hold one enum type's constants in declaration order.
 */
package app.enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import app.text.Strings;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // An element with ordinal 2 matches only if entries[2] is that same instance; an ordinal
        // past the end makes getOrNull return null, so the comparison yields false.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override // java.util.List
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", length));
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // indexOf yields at most one position, so that position is also the last one.
        return indexOf(element);
    }
}
