package app.touch;

import app.enums.EnumEntriesList;

import data.types.VoicePromptType;

/**
 * The voice prompt modes a user can pick when prompts are on; each stands for the prompt type
 * sent to the device.
 */
public enum VoiceGuidance {
    Voice(VoicePromptType.Voice),
    Tone(VoicePromptType.Tone),
    VoiceAndTone(VoicePromptType.VoiceAndTone);

    public static final Companion Companion = new Companion();
    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    public final VoicePromptType promptType;

    VoiceGuidance(VoicePromptType promptType) {
        this.promptType = promptType;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
