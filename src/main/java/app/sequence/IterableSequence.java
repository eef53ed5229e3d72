package app.sequence;

import app.text.SplitIterator;
import app.text.SplitSequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Iterable view of a SplitSequence, usable with for-each loops. Every iterator() call starts a new
 * SplitIterator on the same source, so each loop gets its own cursor.
 */
public final class IterableSequence implements Iterable, KMappedMarker {
    public final SplitSequence source;

    @Override
    public final Iterator iterator() {
        SplitSequence source = this.source;
        return new SplitIterator(source);
    }

    public IterableSequence(SplitSequence source) {
        this.source = source;
    }
}
