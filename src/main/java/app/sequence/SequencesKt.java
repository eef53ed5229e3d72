/*
 * Builds and drains sequences made from this package's types. asSequence wraps an iterator in a
 * Kotlin ConstrainedOnceSequence, generateSequence builds a mode-2 TransformingSequence from a
 * seed, and toList copies any sequence into a list sized to how many elements it has.
 */
package app.sequence;

import app.nav.LazyDependencyFactory;

import collections.EmptyList;
import collections.SequenceWrapper;

import functions.BlockFunction;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import jvm.Intrinsics;

public abstract class SequencesKt extends SequenceBase {

    public static final Sequence asSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        SequenceWrapper wrapper = new SequenceWrapper(3, iterator);
        // ConstrainedOnceSequence allows only one iteration, because the wrapped iterator cannot
        // be rewound; asking for a second iterator throws IllegalStateException.
        return new ConstrainedOnceSequence(wrapper);
    }

    public static final Sequence generateSequence(Object seed, BlockFunction next) {
        Sequence sequence;
        if (seed == null) {
            // A null seed gives the shared empty sequence, and next is never invoked.
            sequence = EmptySequence.INSTANCE;
        } else {
            LazyDependencyFactory seedSupplier = new LazyDependencyFactory(10, seed);
            // The two-argument constructor sets mode 2, so iteration goes through MappingIterator,
            // with the seed wrapped as a Function0.
            sequence = new TransformingSequence(seedSupplier, next);
        }

        return sequence;
    }

    public static final List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            // Empty and single-element results are Kotlin's immutable lists; only two or more
            // elements produce a fresh ArrayList. For a, b, c: a is taken first, the list is
            // created with a, then b and c are added, and the loop ends when hasNext is false.
            return (List) EmptyList.INSTANCE;
        } else {
            Object singleElement = iterator.next();
            if (!iterator.hasNext()) {
                return listOf(singleElement);
            } else {
                ArrayList result = new ArrayList();
                result.add(singleElement);

                while (true) {
                    result.add(iterator.next());
                    if (!iterator.hasNext()) {
                        return (List) result;
                    }
                }
            }
        }
    }
}
