/*
 * Lazy iterator with two behaviours chosen by constructor. Mode 0 walks a TransformingIterator and
 * skips null elements. Mode 1 walks the source sequence and yields elements only while the
 * sequence's predicate holds, stopping for good at the first failure. Both modes share a
 * look-ahead state: -1 means the next element is not yet computed, 1 means nextValue is ready, and
 * 0 means the iterator is exhausted. hasNext and next both compute only from state -1, so after
 * exhaustion they keep returning false or throwing.
 */
package app.sequence;

import collections.SequenceWrapper;

import functions.BlockFunction;

import iterators.TransformingIterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final int mode;
    public int state;
    public Object nextValue;
    public final Iterator iterator;
    public final Sequence source;

    public FilteringIterator(SequenceWrapper wrapper) {
        this.mode = 0;
        this.source = wrapper;
        // Mode 0 expects the wrapper's source to be a TransformingSequence; any other source fails
        // with a ClassCastException here.
        TransformingSequence transforming = (TransformingSequence) wrapper.source;
        this.iterator = new TransformingIterator(transforming);
        this.state = -1;
    }

    // looks for the next element that is not null
    public void computeNextFiltered() {
        while (this.iterator.hasNext()) {
            Object element = this.iterator.next();
            // Negates IS_NULL, so over a, null, b this yields a and then b.
            if (!(Boolean) IsNullPredicate.IS_NULL.invoke(element)) {
                this.nextValue = element;
                this.state = 1;
                return;
            }
        }

        // Reached only when the underlying iterator runs out without finding a non-null element.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.computeNextFiltered();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    this.computeNextMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                if (this.state == -1) {
                    this.computeNextFiltered();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.nextValue;
                // Clearing nextValue drops the iterator's reference to a returned element, and
                // resetting state to -1 makes the next call look ahead again.
                this.nextValue = null;
                this.state = -1;
                return result;
            }
            default: {
                if (this.state == -1) {
                    this.computeNextMatching();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.nextValue;
                this.nextValue = null;
                this.state = -1;
                return result;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    // takes the next element only while it matches the predicate
    public void computeNextMatching() {
        // Take-while, not filter: with predicate x < 3 over 1, 2, 5, 1, this yields 1 and 2. At 5
        // the state becomes 0, and the trailing 1 is never read.
        if (this.iterator.hasNext()) {
            Object element = this.iterator.next();
            if ((Boolean) ((BlockFunction) ((TransformingSequence) this.source).transform).invoke(element)) {
                this.state = 1;
                this.nextValue = element;
                return;
            }
        }

        this.state = 0;
    }

    public FilteringIterator(TransformingSequence wrapper) {
        this.mode = 1;
        this.source = wrapper;
        Iterator iterator = ((Sequence) wrapper.source).iterator();
        this.iterator = iterator;
        this.state = -1;
    }
}
