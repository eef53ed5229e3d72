package app.request;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the GAIA library's handover subscriber (its kind, 0 for a ReconnectionManager target, else a
 * Dependencies target), as its kind 3 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class HandoverPolicy {
    public final int kind;
    public final Object target;

    public HandoverPolicy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
