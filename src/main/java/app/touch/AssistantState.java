package app.touch;

import data.types.VoicePromptType;

public final class AssistantState {

    public final boolean enabled;
    public final VoicePromptMode mode;

    public AssistantState(final boolean enabled, final VoicePromptMode mode) {
        this.enabled = enabled;
        this.mode = mode;
    }

    /**
     * When disabled, the result is always OFF and mode is not read. When enabled, mode must be
     * non-null.
     */
    public final VoicePromptType resolveMode() {
        VoicePromptType voicePromptType;
        if (this.enabled) {
            voicePromptType = this.mode.type;
        }
        else {
            voicePromptType = VoicePromptType.OFF;
        }
        return voicePromptType;
    }
}
