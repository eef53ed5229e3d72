package app.connection;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * a holder of an id, as its kind 2 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public interface IdHolder {
    Integer getId();
}
