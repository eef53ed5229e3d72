package adapters;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Applies a consumer to the values of map entries.
 */
public final class CancelAdapter implements BiConsumer<Object, Object> {
    public final Consumer<Object> consumer;

    public CancelAdapter(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object key, Object value) {
        consumer.accept(value);
    }
}
