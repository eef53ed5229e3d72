/*
 * Adapts a transforming sequence to a plain Iterator: both hasNext and next use one source
 * iterator, and next maps each element through the transform only when it is asked for.
 */
package iterators;

import app.sequence.TransformingSequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * Walks the source of a transforming sequence and hands out each element passed through its
 * transform.
 */
public final class TransformingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final TransformingSequence sequence;

    public TransformingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        // The source iterator is taken once here, so each TransformingIterator makes its own pass
        // over the source.
        this.iterator = ((Sequence) sequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((Function1) this.sequence.transform).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        // Always throws, because removal is not supported.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
