package app.values;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * a device value under its key, as its kind 13 files it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ValueEntry {
    public DeviceKey key;
    public Integer value;
}
