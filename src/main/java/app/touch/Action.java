package app.touch;

/**
 * An action a touch gesture can trigger, as listed in a model's gesture table.
 */
public enum Action {
    Power,
    Play,
    Pause,
    Rewind,
    Forward,
    Quieter,
    Louder,
    PhonePickUp,
    PhoneHangUp,
    CallReject,
    VoiceAssistant,
    GamingMode,
    AmbientSound,
    Pairing
}
