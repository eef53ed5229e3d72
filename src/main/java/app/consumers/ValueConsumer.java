package app.consumers;

import app.publish.Publisher;

import java.util.function.Consumer;

/**
 * Hands a value of a feature, under its key, to each subscriber that is a
 * {@link Publisher.PropertyListener}; other subscribers of the component are passed over. The
 * value may be null when only the key is reported.
 */
public final class ValueConsumer implements Consumer {
    public final Object value;
    public final int key;

    public ValueConsumer(int key) {
        this(null, key);
    }

    public ValueConsumer(Object value, int key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Publisher.PropertyListener) {
            ((Publisher.PropertyListener) obj).onProperty(this.key, this.value);
        }
    }
}
