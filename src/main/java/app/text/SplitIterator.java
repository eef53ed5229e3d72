/*
 * Splits the input into index ranges. Starting at a start index clamped into the input, it asks
 * the match function for the next delimiter from nextSearchIndex. Each range runs from
 * currentStartIndex up to that delimiter. The last range, taken when there is no further match or
 * the limit is reached, runs to the end of the input. hasNext and next share nextState, so
 * repeated hasNext calls compute the next range only once.
 */
package app.text;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Hands out the index ranges between the delimiters that the split sequence's match function
 * finds. With a positive limit, the limit-th range takes the whole rest of the input.
 */
public final class SplitIterator implements Iterator, KMappedMarker {
    /**
     * -1 when the next range is not computed yet, 0 when done, 1 when nextItem holds it.
     */
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;
    public int counter;
    public final SplitSequence sequence;

    public SplitIterator(SplitSequence sequence) {
        this.sequence = sequence;
        int start = RangesKt.coerceIn(sequence.startIndex, 0, sequence.input.length());
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    public final void calcNext() {
        SplitSequence sequence = this.sequence;
        CharSequence input = sequence.input;
        // -1 here means the final range was already handed out.
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        int limit = sequence.limit;
        // counter counts computed ranges. With limit 2, "a,b,c" gives 0..0 and then 2..4 as the
        // rest.
        if ((limit > 0 && ++this.counter >= limit) || this.nextSearchIndex > input.length()) {
            // Past the end after an empty match at the last position, the remaining range is
            // currentStartIndex..length-1, which may be empty.
            this.nextItem = new IntRange(this.currentStartIndex, input.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            Pair match = (Pair) ((Function2) sequence.getNextFunction).invoke(input, this.nextSearchIndex);
            if (match == null) {
                this.nextItem = new IntRange(this.currentStartIndex, input.length() - 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.getFirst()).intValue();
                int length = ((Number) match.getSecond()).intValue();
                // until excludes the match index, so a delimiter at currentStartIndex gives an
                // empty range.
                this.nextItem = RangesKt.until(this.currentStartIndex, index);
                this.currentStartIndex = index + length;
                // An empty match would be found again at the same index, so the search moves one
                // step ahead while the next range still starts at the match.
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
