package sending;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Accepts the requests whose sequence number is in the given collection.
 */
public final class SequenceFilter implements Predicate<Object> {
    public final int kind;
    public final Collection<Long> sequences;

    public SequenceFilter(int kind, Collection<Long> sequences) {
        this.kind = kind;
        this.sequences = sequences;
    }

    @Override
    public boolean test(Object request) {
        return sequences.contains(((SendRequest) request).sequence);
    }
}
