package settings;

/**
 * The prompt setting of the device as the application's pause report reads it: whether prompts play
 * (enabled), and their kind (type). The voice prompt property's state (app.touch.AssistantState)
 * extends it, with type the kind of its voice guidance mode.
 */
public class VoicePromptState {
    public final boolean enabled;
    public final PromptType type;

    public VoicePromptState(boolean enabled, PromptType type) {
        this.enabled = enabled;
        this.type = type;
    }
}
