package plugin;

import data.types.Version;
import data.types.VoicePromptType;

import kotlin.jvm.functions.Function1;

/**
 * A function told apart by kind. Kinds 2 to 4 are the voice-prompt rules of the models
 * (ModelInformation.voicePromptSupport): from the firmware version (null when unknown) they give
 * the richest prompt setting the model's screen offers, which picks that screen: Voice for the
 * on/off switch, Tone for the two-way choice, VoiceAndTone for the three-way choice.
 */
public final class ControlSettings implements Function1 {
    /** The TW-E3C firmware from which it offers the three-way choice. */
    private static final Version THREE_WAY_SINCE = new Version((short) 3, (byte) 0, (byte) 5);

    public final int kind;

    public ControlSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                Version version = (Version) value;
                return version != null && version.compareTo(THREE_WAY_SINCE) >= 0
                        ? VoicePromptType.VoiceAndTone : VoicePromptType.Voice;
            }
            case 3:
                return VoicePromptType.VoiceAndTone;
            case 4:
                return VoicePromptType.Tone;
            default:
                throw new IllegalStateException("no function of kind " + this.kind);
        }
    }
}
