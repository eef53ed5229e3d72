package collections;

import app.sequence.FilteringIterator;

import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence over a source chosen by kind: kind 3 hands out the wrapped iterator itself (a
 * one-pass sequence), any other kind drops the nulls of the wrapped transforming sequence.
 */
public final class SequenceWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public SequenceWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 3:
                return (Iterator) this.source;
            default:
                return new FilteringIterator(this);
        }
    }
}
