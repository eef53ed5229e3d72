package app.values;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the key of a device value, as its kind 13 files it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class DeviceKey {
}
