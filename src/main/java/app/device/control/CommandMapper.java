/*
 * Turns one argument into a value chosen by a fixed kind number. Some kinds build packets for
 * device settings, some make display or log strings for audio outputs, scanned devices and
 * connection errors, and some are callbacks that return Unit. ActionTable uses kinds 1 to 14 and
 * kind 0 as the get and set halves of its BaseProperty, DelayedSetProperty and MixerStore stores.
 * A get kind builds a request with an empty payload, and the matching set kind sends the value's
 * one-byte code. An instance holds only its kind, so it can be invoked any number of times with
 * the same behaviour.
 */
package app.device.control;

import kotlin.Unit;

import android.media.AudioDeviceInfo;

import com.dalratix.hs.hpctrl.services.device.ConnectResult;
import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

import status.SupportStatus;

import app.bluetooth.ConnectionError;
import app.firmware.alert.FirmwareChoice;

import errors.IllegalStateSignal;

import function.BlockFunction;

import app.state.InformationState;

import app.protocol.PacketType;

import navigation.NavigationTarget;

import kotlin.collections.ArraysKt;

import app.command.ChecksumPacket;
import app.command.CertificatePacket;
import app.command.DigestCommand;
import app.command.DigestPacket;
import app.command.DataPacket;
import app.command.ExpiryPacket;
import app.command.ExtraCapabilityT;
import app.command.KeyPacket;
import app.command.NoncePacket;
import app.command.RangePacket;
import app.command.TimeStampPacket;
import app.command.TimestampPacket;
import commands.HashValuePacket;
import commands.ClearPacket;
import commands.CodePacket;

public final class CommandMapper implements BlockFunction {

    /**
     * Fixed at construction and read only by the switch in invoke; any kind outside 0 to 27,
     * including negative numbers, falls to the default branch.
     */
    public final int kind;

    public CommandMapper(int kind) {
        this.kind = kind;
    }

    /**
     * params must be null or of the type the chosen branch casts to, otherwise the cast throws
     * ClassCastException. Get branches cast params but never read it, while set branches read its
     * code field.
     */
    @Override
    public Object invoke(Object params) {
        // The callback branches return this Unit object, so each of them still yields a non-null
        // result.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:{
                data.types.AmbGain minimumVolFilter = (data.types.AmbGain) params;
                // A null value returns null instead of a packet. Every set branch (0, 2, 4, 7, 9,
                // 12 and 14) has the same guard, so none of them builds a packet with no value.
                if (minimumVolFilter == null) {
                    return null;
                }
                PacketType packetType = PacketType.COMMAND;
                CertificatePacket certificatePacket = new CertificatePacket(new byte[]{minimumVolFilter.code}, 8, 0);
                return certificatePacket;
            }
            case 1:{
                data.types.ListeningCare mixerCompressor = (data.types.ListeningCare) params;
                PacketType packetType = PacketType.COMMAND;
                // This is the get half that pairs with kind 2. The argument is not read, so even a
                // null argument yields a packet with an empty payload.
                CodePacket listeningCareCommand = new CodePacket(1, new byte[0]);
                return listeningCareCommand;
            }
            case 2:{
                data.types.ListeningCare mixerCompressor = (data.types.ListeningCare) params;
                if (mixerCompressor == null) {
                    return null;
                }
                PacketType packetType = PacketType.COMMAND;
                // The value's code becomes the only payload byte; for example, a value whose code
                // is 2 is sent as the array {2}.
                NoncePacket noncePacket = new NoncePacket(0, new byte[]{mixerCompressor.code});
                return noncePacket;
            }
            case 3:{
                data.types.AutoPowerOff noiseGateCompressor = (data.types.AutoPowerOff) params;
                PacketType packetType = PacketType.COMMAND;
                // This is the get half for kind 4 and, like the other get kinds, has an empty
                // payload.
                ExpiryPacket expiryPacket = new ExpiryPacket(3, new byte[0]);
                return expiryPacket;
            }
            case 4:{
                data.types.AutoPowerOff noiseGateCompressor = (data.types.AutoPowerOff) params;
                if (noiseGateCompressor == null) {
                    return null;
                }
                PacketType packetType = PacketType.COMMAND;
                // This is the set half for kind 3 and sends the single code byte.
                DataPacket dataPacket = new DataPacket(2, new byte[]{noiseGateCompressor.code});
                return dataPacket;
            }
            case 5:{
                InformationState informationState = (InformationState) params;
                PacketType packetType = PacketType.COMMAND;
                // Unlike most branches, this one passes the packet type to the constructor.
                // ActionTable builds a MixerStore from this kind alone, so it has no matching set
                // kind.
                RangePacket rangePacket = new RangePacket(packetType, 2, 5, new byte[0]);
                return rangePacket;
            }
            case 6:{
                data.types.AdvancedAnc preampGain = (data.types.AdvancedAnc) params;
                PacketType packetType = PacketType.COMMAND;
                DigestCommand digestCommand = new DigestCommand(3, new byte[0]);
                return digestCommand;
            }
            case 7:{
                data.types.AdvancedAnc preampGain = (data.types.AdvancedAnc) params;
                if (preampGain == null) {
                    return null;
                }
                PacketType packetType = PacketType.COMMAND;
                DigestPacket digestPacket = new DigestPacket(2, new byte[]{preampGain.code});
                return digestPacket;
            }
            case 8:{
                data.types.WearingDetection midGain = (data.types.WearingDetection) params;
                PacketType packetType = PacketType.COMMAND;
                // This is the get half for kind 9.
                TimestampPacket timestampPacket = new TimestampPacket(9, new byte[0]);
                return timestampPacket;
            }
            case 9:{
                data.types.WearingDetection midGain = (data.types.WearingDetection) params;
                if (midGain == null) {
                    return null;
                }
                PacketType packetType = PacketType.COMMAND;
                TimeStampPacket timeStampPacket = new TimeStampPacket(8, new byte[]{midGain.code});
                return timeStampPacket;
            }
            case 10:{
                app.numbers.UnsignedByte trebleGain = (app.numbers.UnsignedByte) params;
                PacketType packetType = PacketType.COMMAND;
                byte[] bytesArray = new byte[0];
                // Like kind 5, this passes the packet type to the constructor. ActionTable pairs
                // this kind with a null setter, so it is only ever fetched.
                ExtraCapabilityT extraCapabilityT = new ExtraCapabilityT(packetType, 2, 11, bytesArray);
                return extraCapabilityT;
            }
            case 11:{
                data.types.GamingMode backlightBrightness = (data.types.GamingMode) params;
                PacketType packetType = PacketType.COMMAND;
                // ClearPacket takes two numbers and no payload. It is the get half of
                // ActionTable's stateAction, and kind 12 is its set half.
                ClearPacket gamingModeCommand = new ClearPacket(3, 7);
                return gamingModeCommand;
            }
            case 12:{
                data.types.GamingMode backlightBrightness = (data.types.GamingMode) params;
                if (backlightBrightness == null) {
                    return null;
                }
                PacketType packetType = PacketType.COMMAND;
                // The code byte is passed first here, ahead of the two numbers, which is the
                // reverse of the order used by the DataPacket-style constructors above.
                ChecksumPacket checksumPacket = new ChecksumPacket(new byte[]{backlightBrightness.code}, 3, 6);
                return checksumPacket;
            }
            case 13:{
                data.types.ClearVoice cutFilter = (data.types.ClearVoice) params;
                PacketType packetType = PacketType.COMMAND;
                byte[] bytesArray = new byte[0];
                // This is the get half for kind 14; its empty payload array is passed ahead of the
                // two numbers.
                HashValuePacket clearVoiceCommand = new HashValuePacket(bytesArray, 11, 1);
                return clearVoiceCommand;
            }
            case 14:{
                data.types.ClearVoice cutFilter = (data.types.ClearVoice) params;
                if (cutFilter == null) {
                    return null;
                }
                PacketType packetType = PacketType.COMMAND;
                KeyPacket keyPacket = new KeyPacket(new byte[]{cutFilter.code}, 10, 1);
                return keyPacket;
            }
            case 15:{
                Integer currentState = (Integer) params;
                // Kinds 15, 17 to 22, 26 and 27 only cast their argument and return Unit, so a
                // wrong argument type still fails with ClassCastException.
                return unit;
            }case 16:{
                AudioDeviceInfo audioOutputDevice2 = (AudioDeviceInfo) params;
                CharSequence productName = audioOutputDevice2.getProductName();
                // The type number is used as a position in this array, and getOrNull returns null
                // when there is no entry. For example, type 8 picks "TYPE_BLUETOOTH_A2DP", giving
                // "- <product name> : TYPE_BLUETOOTH_A2DP".
                String audioDeviceType = (String) ArraysKt.getOrNull(
                        new String[]{"TYPE_UNKNOWN", "TYPE_BUILTIN_EARPIECE", "TYPE_BUILTIN_SPEAKER",
                                "TYPE_WIRED_HEADSET", "TYPE_WIRED_HEADPHONES", "TYPE_LINE_ANALOG",
                                "TYPE_LINE_DIGITAL", "TYPE_BLUETOOTH_SCO", "TYPE_BLUETOOTH_A2DP", "TYPE_HDMI",
                                "TYPE_HDMI_ARC", "TYPE_USB_DEVICE", "TYPE_USB_ACCESSORY", "TYPE_DOCK", "TYPE_FM",
                                "TYPE_BUILTIN_MIC", "TYPE_FM_TUNER", "TYPE_TV_TUNER", "TYPE_TELEPHONY",
                                "TYPE_AUX_LINE", "TYPE_IP", "TYPE_BUS", "TYPE_USB_HEADSET", "TYPE_HEARING_AID",
                                "TYPE_BUILTIN_SPEAKER_SAFE", "TYPE_REMOTE_SUBMIX", "TYPE_BLE_HEADSET",
                                "TYPE_BLE_SPEAKER", "TYPE_ECHO_REFERENCE", "TYPE_HDMI_EARC", "TYPE_BLE_BROADCAST",
                                "TYPE_DOCK_ANALOG"}, audioOutputDevice2.getType());
                // A type at or beyond the array's 32 entries, or a negative one, prints as "???"
                // instead of throwing.
                if (audioDeviceType == null) {
                    audioDeviceType = "???";
                }
                return "- " + ((Object) productName) + " : " + audioDeviceType;
            }
            case 17:{
                NavigationTarget navigationTarget1 = (NavigationTarget) params;
                return unit;
            }
            case 18:{
                NavigationTarget navigationTarget2 = (NavigationTarget) params;
                return unit;
            }
            case 19:{
                NavigationTarget navigationTarget3 = (NavigationTarget) params;
                return unit;
            }
            case 20:{
                String string = (String) params;
                return unit;
            }case 21:{
                FirmwareChoice firmwareChoice2 = (FirmwareChoice) params;
                return unit;
            }
            case 22:{
                FirmwareChoice firmwareChoice = (FirmwareChoice) params;
                return unit;
            }
            case 23:{
                ConnectionError connectionError = (ConnectionError) params;
                String str;
                // The mapping depends on the enum's declaration order. A constant past the fifth
                // has no string and throws IllegalStateSignal, and a null error throws on the
                // ordinal call.
                switch (connectionError.ordinal()) {
                    case 0:
                        str = "no_bluetooth";
                        break;
                    case 1:
                        str = "discovery_failed";
                        break;
                    case 2:
                        str = "no_location";
                        break;
                    case 3:
                        str = "no_permissions";
                        break;
                    case 4:
                        str = "unknown";
                        break;
                    default:
                        throw new IllegalStateSignal(0);
                }
                return str;
            }
            case 24:{
                ScannedDevice scannedDevice = (ScannedDevice) params;
                String modelName = scannedDevice.getModelName();
                // When the model name is null, the plain name is used instead; if that is also
                // null, the result is null.
                if (modelName == null) {
                    modelName = scannedDevice.getName();
                }
                return modelName;
            }
            case 25:{
                AudioDeviceInfo audioOutputDevice = (AudioDeviceInfo) params;
                // Only twelve type numbers get a name here, and every other type is returned as
                // its decimal number. For example, type 9 returns "9".
                switch (audioOutputDevice.getType()) {
                    case 1:
                        return "BUILTIN_EARPIECE";
                    case 2:
                        return "TYPE_BUILTIN_SPEAKER";
                    case 3:
                        return "WIRED_HEADSET";
                    case 4:
                        return "WIRED_HEADPHONES";
                    case 19:
                        return "AUX_LINE";
                    case 18:
                        return "TELEPHONY";
                    case 26:
                        return "BLE_HEADSET";
                    case 27:
                        return "BLE_SPEAKER";
                    case 30:
                        return "BLE_BROADCAST";
                    case 7:
                        return "BLUETOOTH_SCO";
                    case 8:
                        return "BLUETOOTH_A2DP";
                    case 24:
                        return "BUILTIN_SPEAKER_SAFE";
                    default:
                        return String.valueOf(audioOutputDevice.getType());
                }
            }
            case 26:{
                ConnectResult connectResult1 = (ConnectResult) params;
                return unit;
            }
            case 27:{
                ConnectResult connectResult = (ConnectResult) params;
                return unit;
            }
            // Every kind not listed above casts params to Version and reports NotSupport, whatever
            // the version holds.
            default:
                data.types.Version version = (data.types.Version) params;
                return SupportStatus.NotSupport;
        }
    }
}
