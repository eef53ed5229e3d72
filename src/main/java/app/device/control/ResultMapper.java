/*
 * Turns one input value into a command frame for DeviceActions, with kind choosing among 29
 * numbered cases and a default. Every branch returns null when the owner's context function yields
 * null. Most inputs come in pairs of kinds: one builds a frame from the context number alone, and
 * the other also carries the value, returning null for a null value before context is called. Kind
 * 2 chooses between two packets by a Boolean, and kind 10 lays out an address and payload byte by
 * byte in a SensorPacket.
 */
package app.device.control;

import app.numbers.UnsignedByte;

import app.util.ArrayUtilsKt;

import kotlin.jvm.functions.Function1;

import app.packet.CommandPacket;

import app.state.InformationState;

import app.frame.BaseCommandPacket;
import app.frame.ClearFrame;
import app.frame.ConfigRequestPacket;
import app.frame.DetectionModeFrame;
import app.frame.FlagFrame;
import app.frame.HeaderFrame;
import app.frame.InfoRequestPacket;
import app.frame.ModeElevenFrame;
import app.frame.ModeOffPacket;
import app.frame.ModeOnPacket;
import app.frame.ModeThirtyFrame;
import app.frame.ModeTwoFrame;
import app.frame.PairFrame;
import app.frame.PollFrame;
import app.frame.ProbeFrame;
import app.frame.ReplyFrame;
import app.frame.ResetFrame;
import app.frame.ScaledValueFrame;
import app.frame.SelectFrame;
import app.frame.SensorPacket;
import app.frame.SmallModeFrame;
import app.frame.SoundField3dFrame;
import app.frame.StatusRequestPacket;
import app.frame.StopFrame;
import app.frame.SyncFrame;
import app.frame.TerminatorFrame;
import app.frame.TimeFrame;
import app.frame.ToggleFrame;
import app.frame.TickFrame;
import app.frame.TypeFrame;
import app.frame.UnitModeFrame;
import app.frame.ValueFrame;

import data.types.AdauAddress;
import data.types.AddressedPayload;
import data.types.AdvancedAnc;
import data.types.AmbientSoundGain;
import data.types.AutoPowerOff;
import data.types.GamingMode;
import data.types.HeadTracking;
import data.types.IntValue;
import data.types.ListeningCare;
import data.types.ListeningOptimizer;
import data.types.PsParams;
import data.types.SensorType;
import data.types.SoundField3d;
import data.types.WearingDetection;

public final class ResultMapper implements Function1 {
    /**
     * 0 to 28 select a numbered case; any other value, negatives included, runs the default
     * SyncFrame branch.
     */
    public final int kind;
    public final DeviceActions owner;

    public ResultMapper(DeviceActions owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        // Result slot shared by kind 2; every other branch returns directly.
        BaseCommandPacket baseCommandPacket;
        switch (kind) {
            case 0:
                // The input here only fixes the expected type: it is cast, so a wrong type throws
                // ClassCastException, but the TickFrame is built from the context number alone and
                // a null input still yields a frame.
                InformationState informationState = (InformationState) input;
                Number number = (Integer) this.owner.context.invoke();
                return number != null ? new TickFrame(number.intValue()) : null;
            case 1:
                AmbientSoundGain ambientSoundGain = (AmbientSoundGain) input;
                Number number2 = (Integer) this.owner.context.invoke();
                return number2 != null ? new ReplyFrame(number2.intValue()) : null;
            case 2:
                Boolean bool = (Boolean) input;
                baseCommandPacket = null;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    Number number3 = (Integer) this.owner.context.invoke();
                    if (number3 != null) {
                        // true yields ModeOffPacket and false yields ModeOnPacket; a null Boolean
                        // returns null without calling context.
                        baseCommandPacket = booleanValue ? new ModeOffPacket(number3.intValue()) : new ModeOnPacket(number3.intValue());
                    }
                }
                return baseCommandPacket;
            // Kinds 1 and 3 both take an AmbientSoundGain: kind 1 builds a ReplyFrame from the
            // number only, and kind 3 a ModeTwoFrame that also carries the gain.
            case 3:
                AmbientSoundGain ambientSoundGain2 = (AmbientSoundGain) input;
                Number number5;
                // Order matters in the condition: a null gain returns null before context is
                // invoked, so the context function is called only when there is a value to send.
                return (ambientSoundGain2 == null || (number5 = (Integer) this.owner.context.invoke()) == null) ? null : new ModeTwoFrame(number5.intValue(), ambientSoundGain2);
            case 4:
                WearingDetection wearingDetection = (WearingDetection) input;
                Number number6 = (Integer) this.owner.context.invoke();
                return number6 != null ? new InfoRequestPacket(number6.intValue()) : null;
            case 5:
                WearingDetection wearingDetection2 = (WearingDetection) input;
                Number number7;
                // Same pairing as kinds 1 and 3: kind 4 sends an InfoRequestPacket from the number
                // only, and kind 5 a DetectionModeFrame carrying the WearingDetection.
                return (wearingDetection2 == null || (number7 = (Integer) this.owner.context.invoke()) == null) ? null : new DetectionModeFrame(number7.intValue(), wearingDetection2);
            case 6:
                PsParams psParams = (PsParams) input;
                Number number8 = (Integer) this.owner.context.invoke();
                return number8 != null ? new ToggleFrame(number8.intValue()) : null;
            case 7:
                GamingMode gamingMode = (GamingMode) input;
                Number number9 = (Integer) this.owner.context.invoke();
                return number9 != null ? new StopFrame(number9.intValue()) : null;
            case 8:
                GamingMode gamingMode2 = (GamingMode) input;
                Number number10;
                return (gamingMode2 == null || (number10 = (Integer) this.owner.context.invoke()) == null) ? null : new ModeThirtyFrame(number10.intValue(), gamingMode2);
            case 9:
                AddressedPayload addressedPayload = (AddressedPayload) input;
                Number number11;
                return (addressedPayload == null || (number11 = (Integer) this.owner.context.invoke()) == null) ? null : new PairFrame(number11.intValue(), addressedPayload);
            case 10:
                AddressedPayload addressedPayload2 = (AddressedPayload) input;
                SensorPacket sensorPacket = null;
                if (addressedPayload2 != null) {
                    Number number12 = (Integer) this.owner.context.invoke();
                    if (number12 != null) {
                        int packetId = number12.intValue();
                        AdauAddress address = addressedPayload2.address;
                        // payload is read without a null check, so an AddressedPayload whose array
                        // is null throws NullPointerException at the length read.
                        byte[] payload = addressedPayload2.payload;
                        UnsignedByte lengthValue = ArrayUtilsKt.toByteOrNull(payload.length);
                        // The length code is the payload length as a byte when toByteOrNull yields
                        // one, otherwise SensorPacket.STATE_NONE.
                        byte lengthCode = lengthValue != null ? lengthValue.value : SensorPacket.STATE_NONE;
                        // The array passed in is sized for the two address bytes plus the payload;
                        // for a 4-byte payload that is 6 bytes. Writes then go into
                        // sensorPacket.payload starting at CommandPacket.headerSize.
                        sensorPacket = new SensorPacket(packetId, lengthCode, new byte[payload.length + 2]);
                        // Two address bytes, then the payload bytes.
                        int offset = CommandPacket.headerSize;
                        byte[] data = sensorPacket.payload;
                        data[offset] = address.high;
                        data[offset + 1] = address.low;
                        // With headerSize h and a 3-byte payload, address.high lands at h,
                        // address.low at h+1 and the payload bytes at h+2 through h+4, in their
                        // original order.
                        for (int i = 0; i < payload.length; i++) {
                            data[offset + 2 + i] = payload[i];
                        }
                    }
                }
                // Null when the input or the context number is null.
                return sensorPacket;
            case 11:
                ListeningOptimizer listeningOptimizer = (ListeningOptimizer) input;
                Number number13;
                return (listeningOptimizer == null || (number13 = (Integer) this.owner.context.invoke()) == null) ? null : new ModeElevenFrame(number13.intValue(), listeningOptimizer);
            case 12:
                IntValue intValue = (IntValue) input;
                Number number14 = (Integer) this.owner.context.invoke();
                return number14 != null ? new HeaderFrame(number14.intValue()) : null;
            case 13:
                IntValue intValue2 = (IntValue) input;
                Number number15 = (Integer) this.owner.context.invoke();
                return number15 != null ? new ProbeFrame(number15.intValue()) : null;
            case 14:
                ListeningCare listeningCare = (ListeningCare) input;
                Number number16 = (Integer) this.owner.context.invoke();
                return number16 != null ? new StatusRequestPacket(number16.intValue()) : null;
            case 15:
                IntValue intValue3 = (IntValue) input;
                Number number17;
                return (intValue3 == null || (number17 = (Integer) this.owner.context.invoke()) == null) ? null : new ValueFrame(number17.intValue(), intValue3);
            case 16:
                // Kinds 12, 13, 15, 16 and 17 all take an IntValue; only kind decides the frame,
                // and only kinds 15 and 17 put the value itself into it, so the caller's choice of
                // kind picks the command.
                IntValue intValue4 = (IntValue) input;
                Number number18 = (Integer) this.owner.context.invoke();
                return number18 != null ? new ConfigRequestPacket(number18.intValue()) : null;
            case 17:
                IntValue intValue5 = (IntValue) input;
                Number number19;
                return (intValue5 == null || (number19 = (Integer) this.owner.context.invoke()) == null) ? null : new ScaledValueFrame(number19.intValue(), intValue5);
            case 18:
                // Pairs with kind 14: that one sends a StatusRequestPacket from the number only,
                // while this one carries the ListeningCare in a SelectFrame.
                ListeningCare listeningCare2 = (ListeningCare) input;
                Number number20;
                return (listeningCare2 == null || (number20 = (Integer) this.owner.context.invoke()) == null) ? null : new SelectFrame(number20.intValue(), listeningCare2);
            case 19:
                AutoPowerOff autoPowerOff = (AutoPowerOff) input;
                Number number21 = (Integer) this.owner.context.invoke();
                return number21 != null ? new ClearFrame(number21.intValue()) : null;
            case 20:
                // Pairs with kind 19, which builds a ClearFrame from the number only; this kind
                // carries the AutoPowerOff value in a TimeFrame.
                AutoPowerOff autoPowerOff2 = (AutoPowerOff) input;
                Number number22;
                return (autoPowerOff2 == null || (number22 = (Integer) this.owner.context.invoke()) == null) ? null : new TimeFrame(number22.intValue(), autoPowerOff2);
            case 21:
                InformationState informationState2 = (InformationState) input;
                Number number23 = (Integer) this.owner.context.invoke();
                return number23 != null ? new FlagFrame(number23.intValue()) : null;
            case 22:
                SoundField3d soundField3d = (SoundField3d) input;
                Number number24 = (Integer) this.owner.context.invoke();
                return number24 != null ? new SoundField3dFrame(number24.intValue()) : null;
            case 23:
                AdvancedAnc advancedAnc = (AdvancedAnc) input;
                Number number25 = (Integer) this.owner.context.invoke();
                return number25 != null ? new TerminatorFrame(number25.intValue()) : null;
            case 24:
                AdvancedAnc advancedAnc2 = (AdvancedAnc) input;
                Number number26;
                // Kind 23 builds a TerminatorFrame from the number only, while this kind carries
                // the AdvancedAnc value in a SmallModeFrame.
                return (advancedAnc2 == null || (number26 = (Integer) this.owner.context.invoke()) == null) ? null : new SmallModeFrame(number26.intValue(), advancedAnc2);
            case 25:
                ListeningOptimizer listeningOptimizer2 = (ListeningOptimizer) input;
                Number number27 = (Integer) this.owner.context.invoke();
                return number27 != null ? new ResetFrame(number27.intValue()) : null;
            case 26:
                SoundField3d soundField3d2 = (SoundField3d) input;
                Number number28;
                // Kind 22 builds a SoundField3dFrame from the number only; this kind carries the
                // SoundField3d value in a UnitModeFrame.
                return (soundField3d2 == null || (number28 = (Integer) this.owner.context.invoke()) == null) ? null : new UnitModeFrame(number28.intValue(), soundField3d2);
            case 27:
                SensorType sensorType = (SensorType) input;
                Number number29 = (Integer) this.owner.context.invoke();
                return number29 != null ? new PollFrame(number29.intValue()) : null;
            case 28:
                SensorType sensorType2 = (SensorType) input;
                Number number30;
                // Pairs with kind 27, which builds a PollFrame from the number only; here the
                // SensorType value goes into a TypeFrame.
                return (sensorType2 == null || (number30 = (Integer) this.owner.context.invoke()) == null) ? null : new TypeFrame(number30.intValue(), sensorType2);
            // The frame that carries a HeadTracking value is built by ItemMapper kind 0; this
            // branch uses only the context number.
            default:
                HeadTracking headTracking = (HeadTracking) input;
                Number number31 = (Integer) this.owner.context.invoke();
                return number31 != null ? new SyncFrame(number31.intValue()) : null;
        }
    }
}
