package app.request;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the handover information of the GAIA library (its LinkMode and delay), as its kind 3 reads it.
 * Only that kind, which nothing in the app constructs, uses this.
 */
public final class ConnectRequest {
    /** The app.model.LinkMode. */
    public Object mode;
    public int delaySeconds;
}
