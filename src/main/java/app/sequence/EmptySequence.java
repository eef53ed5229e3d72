/*
 * Stateless singleton sequence whose iterator is Kotlin's shared EmptyIterator, so iterating it
 * yields nothing. generateSequence returns it for a null seed.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

}
