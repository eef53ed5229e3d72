package plugin;

import app.command.CounterPacket;
import app.command.ExtraCapabilityN;
import app.command.HashPacket;
import app.command.LengthPacket;
import app.command.ParamPacket;
import app.command.PublicKeyPacket;
import app.command.SecretPacket;
import app.command.SignaturePacket;
import app.protocol.PacketType;

import data.types.ButtonPattern;
import data.types.ConnectivityState;
import data.types.ListeningOptimizer;
import data.types.SoundField;
import data.types.SoundField3d;
import data.types.Version;
import data.types.VoicePromptType;

import kotlin.jvm.functions.Function1;

/**
 * A function told apart by kind.
 * Kinds 2 to 4 are the voice-prompt rules of the models (ModelInformation.voicePromptSupport): from
 * the firmware version (null when unknown) they give the richest prompt setting the model's screen
 * offers, which picks that screen: Voice for the on/off switch, Tone for the two-way choice,
 * VoiceAndTone for the three-way choice.
 * The other kinds build the packets of the device properties (app/device/control/ActionTable): a
 * fetch kind sends the feature's get command (set command + 1) with no payload, whatever its input;
 * a set kind sends the value's wire code under the set command, or nothing for a null value. Kind 13
 * fetches the firmware versions (feature 2, command 7). The property kinds that no store binds
 * (DeviceServiceSolver) are left out.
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
            case 7:
                return new CounterPacket(15, new byte[0]);
            case 19:
                return value == null ? null : new CounterPacket(14, new byte[]{((SoundField3d) value).code});
            case 13:
                return new ExtraCapabilityN(PacketType.COMMAND, 2, 7, new byte[0]);
            case 14:
                return new SecretPacket(17, new byte[0]);
            case 15:
                return value == null ? null : new SecretPacket(16, new byte[]{((ConnectivityState) value).code});
            case 17:
                return new LengthPacket(13, new byte[0]);
            case 18:
                return value == null ? null : new LengthPacket(12, new byte[]{((SoundField) value).code});
            case 22:
                return new PublicKeyPacket(13, new byte[0]);
            case 23:
                return value == null ? null : new PublicKeyPacket(12, new byte[]{((ButtonPattern) value).code});
            case 24:
                return new ParamPacket(15, new byte[0]);
            case 25:
                return value == null ? null : new ParamPacket(14, new byte[]{((VoicePromptType) value).code});
            case 26:
                return new SignaturePacket(5, new byte[0]);
            case 28:
                return value == null ? null : new SignaturePacket(4, new byte[]{((ListeningOptimizer) value).code});
            case 29:
                return new HashPacket(new byte[0], 9, 0);
            default:
                throw new IllegalStateException("no function of kind " + this.kind);
        }
    }
}
