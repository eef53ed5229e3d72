package app.touch;

import data.types.VoicePromptType;

public final class AssistantState {

    public final boolean enabled;
    public final VoiceGuidance mode;

    public AssistantState(final boolean enabled, final VoiceGuidance mode) {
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
            voicePromptType = this.mode.promptType;
        }
        else {
            voicePromptType = VoicePromptType.OFF;
        }
        return voicePromptType;
    }
}
