package app.events;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * a message of one value that its kind 2 posts on the event bus. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ValueEvent implements Runnable {
    public final int kind;
    public final Object value;

    public ValueEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The library hands the value to its receiver; there is none here. */
    @Override
    public void run() {
    }
}
