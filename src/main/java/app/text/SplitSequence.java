/*
 * Holds the input text, start index, limit and next-function for a split. Each call to iterator()
 * hands this object to a new SplitIterator, and the sequence itself does no splitting.
 */
package app.text;

import i6.p_2;
import j6.i;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class SplitSequence implements kotlin.sequences.Sequence {
    public final Lambda getNextFunction;
    public final int limit;
    public final CharSequence input;
    public final int startIndex;

    public SplitSequence(CharSequence input, int startIndex, int limit, p_2 getNextFunction) {
        i.e(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The cast throws ClassCastException here if the given function is not a Lambda.
        this.getNextFunction = (Lambda) getNextFunction;
    }

    @Override
    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
