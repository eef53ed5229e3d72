/*
 * Turns a communication failure into a Firebase analytics event when built with variant 0, and
 * otherwise only unboxes its two Integer arguments and reads EQGraphContainer.INITIAL_INDEX. On
 * the failure path the error code becomes a fixed lowercase name and the packet becomes a hex
 * summary. Both are normalized through AnalyticsLogger together with the device model. The event
 * is sent as "device_communication" only when the logger holds a FirebaseAnalytics instance, and
 * every path that does not throw returns Unit.
 */
package analytics;

import core.ParamId;
import app.numbers.UnsignedByte;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphContainer;

import app.text.Strings;

import app.gaia.ErrorCode;

import app.packet.CommandPacket;
import app.packet.Packet;
import app.packet.PacketWrapper;

import function.Function2;

import errors.IllegalStateSignal;

import app.profile.ConfigProvider;

import app.protocol.CommandHeader;
import app.protocol.PacketType;

import app.analytics2.AnalyticsLogger;

import android.os.Bundle;
import kotlin.Unit;

public final class FailureEventLogger implements Function2 {

    /**
     * 0 selects the failure-event path; every other value falls to the default branch.
     */
    public final int variant;

    public FailureEventLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                ErrorCode errorCode = (ErrorCode) obj;
                Packet receivedPacket = (Packet) obj2;
                HpConApp app = android.support.v4.media.session.a_2.a_3;
                AnalyticsLogger logger = app.analyticsEventService;
                String detail = "unknown";
                String errorName;
                if (errorCode != null) {
                    // Names are chosen by ordinal, so they depend on ErrorCode's declaration
                    // order; reordering that enum changes the logged names without any error.
                    switch (errorCode.ordinal()) {
                        case 0:
                            errorName = "not_available";
                            break;
                        case 1:
                            errorName = "not_supported";
                            break;
                        case 2:
                            errorName = "notification_not_supported";
                            break;
                        case 3:
                            errorName = "malformed_request";
                            break;
                        case 4:
                            errorName = "no_response";
                            break;
                        case 5:
                            errorName = "sending_failed";
                            break;
                        case 6:
                            errorName = "authentication";
                            break;
                        case 7:
                            errorName = "file_creation_failed";
                            break;
                        case 8:
                            errorName = "disconnected";
                            break;
                        case 9:
                            errorName = "unknown";
                            break;
                        case 10:
                            errorName = "logs_no_data";
                            break;
                        case 11:
                            errorName = "logs_no_debug_partition";
                            break;
                        case 12:
                            errorName = "file_writing_failed";
                            break;
                        case 13:
                            errorName = "malformed_response";
                            break;
                        default:
                            // Any ordinal past 13 throws instead of logging, so each new ErrorCode
                            // constant needs its own case here.
                            throw new IllegalStateSignal(0);
                    }
                } else {
                    // A null error code still produces an event; normalizeValue then receives
                    // null.
                    errorName = null;
                }
                String error = AnalyticsLogger.normalizeValue(errorName);
                // パケットの内容を16進数の "_" 区切り文字列にまとめる（不明な値は "?"）
                if (receivedPacket != null) {
                    // A packet that is neither a CommandPacket nor a PacketWrapper keeps detail at
                    // "unknown".
                    int code = receivedPacket.packetId;
                    if (receivedPacket instanceof CommandPacket) {
                        String codeHex = Integer.toString(code, 16);
                        CommandPacket commandPacket = (CommandPacket) receivedPacket;
                        String thirdHex = "?";
                        ParamId paramId = commandPacket.header;
                        String paramHex;
                        if (paramId != null) {
                            // Masking keeps the parameter id unsigned and within 16 bits, so n =
                            // -1 prints as "ffff" rather than a negative hex string.
                            int value = paramId.n & 0xffff;
                            paramHex = Integer.toString(value, 16);
                        } else {
                            paramHex = "?";
                        }
                        UnsignedByte first = commandPacket.getByteAt(0);
                        String firstHex;
                        if (first != null) {
                            // Masking to 0xff prints a byte of -128 as "80"; Integer.toString adds
                            // no zero padding, so 0x05 prints as "5".
                            int value = first.value & 0xff;
                            firstHex = Integer.toString(value, 16);
                        } else {
                            firstHex = "?";
                        }
                        UnsignedByte second = commandPacket.getByteAt(1);
                        String secondHex;
                        if (second != null) {
                            int value = second.value & 0xff;
                            secondHex = Integer.toString(value, 16);
                        } else {
                            secondHex = "?";
                        }
                        UnsignedByte third = commandPacket.getByteAt(2);
                        if (third != null) {
                            int value = third.value & 0xff;
                            thirdHex = Integer.toString(value, 16);
                        }
                        // Example: packetId 26, parameter id 0x0102, bytes 0x05 and 0x80 and no
                        // third byte give "1a_102_5_80_?".
                        detail = codeHex + "_" + paramHex + "_" + firstHex + "_" + secondHex + "_" + thirdHex;
                    } else if (receivedPacket instanceof PacketWrapper) {
                        String codeHex = Integer.toString(code, 16);
                        PacketWrapper wrapper = (PacketWrapper) receivedPacket;
                        CommandHeader header = wrapper.packet;
                        // Dereferences wrapper.packet and its header without null checks, so both
                        // must be present.
                        int commandId = header.header.id;
                        String commandHex = Integer.toString(commandId, 16);
                        PacketType packetType = wrapper.getType();
                        String typeHex = Integer.toString(packetType.code, 16);
                        int index = header.header.code;
                        String indexHex = Integer.toString(index, 16);
                        // Example: packetId 3, command id 0x12, type code 1 and header code 0 give
                        // "3_12_1_0"; unlike the command case, no field here can be "?".
                        detail = Strings.concat(new StringBuilder().append(codeHex).append("_").append(commandHex).append("_").append(typeHex),
                                "_", indexHex);
                    }
                } else {
                    // With no packet at all, null is passed to normalizeValue rather than
                    // "unknown".
                    detail = null;
                }
                String detailValue = AnalyticsLogger.normalizeValue(detail);
                // getModelName is called with null, and its result is normalized the same way as
                // error and detail.
                String model = AnalyticsLogger.normalizeValue(logger.getModelName(null));
                FirebaseAnalytics firebaseAnalytics = logger.analytics;
                // Without a FirebaseAnalytics instance nothing is logged, but the names and detail
                // are still computed and Unit is returned.
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("category", "failure");
                    bundle.putString("error", error);
                    // The detail value goes under a key supplied by ConfigProvider, while the
                    // other three keys are literals.
                    String key = ConfigProvider.getKey(1);
                    bundle.putString(key, detailValue);
                    bundle.putString("model", model);
                    firebaseAnalytics.logEvent("device_communication", bundle);
                }
                return unit;
            }
            // Unboxing throws if either argument is not an Integer; the loaded INITIAL_INDEX does
            // not affect the returned Unit.
            default: {
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                int initialIndex = EQGraphContainer.INITIAL_INDEX;
                return unit;
            }
        }
    }
}
