package app.model;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the microphone configuration types of a voice setting, as its kind 12 tests them. Only that kind, which nothing in the app constructs, uses this.
 */
public enum MicType {
    CVC_1MIC,
    CVC_2MIC,
    CVC_3MIC
}
