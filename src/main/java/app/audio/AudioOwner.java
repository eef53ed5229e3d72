package app.audio;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the owner of the voice audio values, as its kind 12 updates it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class AudioOwner {
    public final AudioState state = new AudioState();
}
