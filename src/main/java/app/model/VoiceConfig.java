package app.model;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * a voice configuration with its MicType, as its kind 12 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public class VoiceConfig {
    public MicType type;
}
