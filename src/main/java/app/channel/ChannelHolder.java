package app.channel;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the holder of the GAIA library's current channel, as its kind 3 clears it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ChannelHolder {
    public Object current;
}
