/*
 * Lazy sequence whose mode selects the iterator it hands out. Mode 0 gives FilteringIterator's
 * take-while, mode 1 gives TransformingIterator, and any other mode, including 2 from the
 * Function0 constructor, gives MappingIterator. The sequence keeps only its source and transform,
 * and a new iterator is created on every iterator() call.
 */
package app.sequence;

import kotlin.jvm.functions.Function0;

import functions.BlockFunction;

import iterators.TransformingIterator;

import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TransformingSequence implements Sequence {
    public final int mode;
    public final Object source;
    /**
     * Stored as a Kotlin Lambda, so a BlockFunction that is not a Lambda fails with a
     * ClassCastException in the constructors.
     */
    public final Lambda transform;

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new MappingIterator(this);
        }
    }

    public TransformingSequence(Sequence source, BlockFunction transform, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                this.transform = (Lambda) transform;
                return;
            default:
                this.source = source;
                this.transform = (Lambda) transform;
                return;
        }
    }

    /**
     * Always mode 2; source is a Function0 here rather than a Sequence.
     */
    public TransformingSequence(Function0 source, BlockFunction transform) {
        this.mode = 2;
        this.source = source;
        this.transform = (Lambda) transform;
    }
}
