package app.consumers;

import java.util.function.Consumer;

/**
 * Tells each subscriber that is a {@link Receiver} that the event with this tag came from the
 * device; other subscribers of the component are passed over.
 */
public final class TaggedConsumer implements Consumer {
    public final int tag;

    public TaggedConsumer(int tag) {
        this.tag = tag;
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Receiver) {
            ((Receiver) obj).onTag(this.tag);
        }
    }

    /**
     * A subscriber told of tagged events.
     */
    public interface Receiver {
        void onTag(int tag);
    }
}
