package settings;

/**
 * The kind of prompts the earbuds play, as the application's pause report reads it: the voice guidance
 * modes (app.touch.VoiceGuidance) under this name, constant for constant: spoken (Voice), tones
 * (Tone) or both (VoiceAndTone).
 */
public enum PromptType {
    Voice, Tone, VoiceAndTone
}
