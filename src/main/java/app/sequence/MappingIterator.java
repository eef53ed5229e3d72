package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a generated sequence: the first element comes from the seed supplier, each next one
 * from the step function applied to the previous element, until a step gives null.
 */
public final class MappingIterator implements Iterator, KMappedMarker {
    /**
     * -2 before the seed is taken, -1 when the next element is not computed yet, 0 when done, 1
     * when nextItem holds the next element.
     */
    public int nextState = -2;
    public Object nextItem;
    public final TransformingSequence sequence;

    public MappingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
    }

    public final void calcNext() {
        Object item;
        if (this.nextState == -2) {
            item = ((Function0) this.sequence.source).invoke();
        } else {
            Function1 step = (Function1) this.sequence.transform;
            Object previous = this.nextItem;
            if (previous == null) {
                throw new NullPointerException();
            }
            item = step.invoke(previous);
        }
        this.nextItem = item;
        this.nextState = item == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState < 0) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState < 0) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
