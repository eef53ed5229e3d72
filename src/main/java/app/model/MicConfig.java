package app.model;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * a microphone voice configuration (gain, mode, level), as its kind 12 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public class MicConfig extends VoiceConfig {
    public Integer gain;
    public Integer mode;
    public Integer level;
}
