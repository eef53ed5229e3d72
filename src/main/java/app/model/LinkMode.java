package app.model;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the GAIA library's handover type, as its kind 3 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public enum LinkMode {
    STATIC,
    DYNAMIC
}
