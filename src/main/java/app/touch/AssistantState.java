package app.touch;

import data.types.VoicePromptType;

/**
 * The voice prompt setting: whether prompts play, and the voice guidance mode. It is also the
 * application's report type for it (settings.VoicePromptState, type = the mode's kind).
 */
public final class AssistantState extends settings.VoicePromptState {

    public final boolean enabled;
    public final VoiceGuidance mode;

    public AssistantState(final boolean enabled, final VoiceGuidance mode) {
        super(enabled, mode == null ? null : settings.PromptType.valueOf(mode.name()));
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
