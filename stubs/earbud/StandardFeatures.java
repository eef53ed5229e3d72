package earbud;

import M3.BatteryPlugin;
import M3.CorePlugin;
import M3.EarbudFitPlugin;
import M3.EarbudPlugin;
import M3.GestureConfigurationPlugin;
import M3.HandsetServicePlugin;
import M3.MusicProcessingPlugin;
import M3.UpgradePlugin;
import M3.V3Feature;
import M3.VoiceProcessingPlugin;

import app.frame.StatusCode;
import app.upgrade2.UpgradeStage;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the standard GAIA v3 features of the earbuds (vendor 0x001D): the core feature
 * (feature list in two pages, serial number, variant, application version, notification
 * registration), earbud, music processing (equalizer), battery, earbud fit, handset service, voice
 * processing, gesture configuration and upgrade (it takes the image in pieces of
 * {@link #UPGRADE_CHUNK} bytes, asks once to wait for validation, reboots when the transfer is
 * confirmed ({@link #rebooting}: the earbuds drop the link), so that the next sync, on the next link, resumes after
 * the reboot, and completes on the commit). It answers from the table of values below; a set changes
 * the table, is answered, and is notified when the app registered for the feature's
 * notifications. A command it does not know gets an ERROR with status "command not supported", a
 * wrong parameter one with status "invalid parameter".
 */
public final class StandardFeatures {
    public static final int TYPE_COMMAND = 0;
    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_RESPONSE = 2;
    public static final int TYPE_ERROR = 3;

    /** One packet to send back: the command field and the payload. */
    public static final class Reply {
        public final int command;
        public final byte[] payload;

        Reply(int feature, int type, int id, byte[] payload) {
            this.command = feature << 9 | type << 7 | id;
            this.payload = payload;
        }
    }

    // the table of values
    public final Map<Integer, Integer> features = new LinkedHashMap<>();
    /**
     * A fixed serial number, the same for every instance, where real earbuds report the serial
     * number of their own hardware.
     */
    public String serialNumber = "SN-0001";
    public String variantName = "STANDIN";
    public String applicationVersion = "1.2.3";
    public int primarySide = EarbudPlugin.SIDE_LEFT;
    public String secondarySerial = "SN-0002";
    public int eqState = 1;
    public int[] presets = {0, 1, 2, 3, 63};
    public int selectedPreset = 1;
    public int[] bandFrequencies = {60, 150, 1000, 6000, 12000};
    /** Gains in 1/60 dB. */
    public int[] bandGains = {0, 0, 0, 0, 0};
    public final Map<Integer, Integer> batteryLevels = new LinkedHashMap<>();
    public int[] fitResult = {1, 2};
    public int multipoint = 0;
    public final Map<Integer, byte[]> voiceConfigurations = new LinkedHashMap<>();
    public int[] gestures = {1, 2, 3};
    public int[] contexts = {0, 1};
    public int[] actions = {1, 2, 3, 4};
    public int touchpads = 2;
    public final Map<Integer, byte[]> gestureConfigurations = new LinkedHashMap<>();
    /** The image received by the upgrade. */
    public final ByteArrayOutputStream upgradeImage = new ByteArrayOutputStream();
    public static final int UPGRADE_CHUNK = 500;
    public volatile UpgradeStage upgradeResume = UpgradeStage.START;
    public int upgradeOutstanding;
    public int validationPolls;
    public boolean upgradeCommitted;
    /** Set when the earbuds reboot into the new image: they end the link after this answer. */
    public volatile boolean rebooting;
    /** The features whose notifications the app asked for. */
    public final Set<Integer> registered = new LinkedHashSet<>();
    /** The commands received, as feature << 8 | command. */
    public final List<Integer> received = new ArrayList<>();

    public StandardFeatures() {
        features.put(V3Feature.CORE.id, 1);
        features.put(V3Feature.EARBUD.id, 1);
        features.put(V3Feature.MUSIC_PROCESSING.id, 1);
        features.put(V3Feature.BATTERY.id, 1);
        features.put(V3Feature.EARBUD_FIT.id, 1);
        features.put(V3Feature.HANDSET_SERVICE.id, 1);
        features.put(V3Feature.VOICE_PROCESSING.id, 1);
        features.put(V3Feature.GESTURE_CONFIGURATION.id, 1);
        features.put(V3Feature.UPGRADE.id, 1);
        // Fixed battery levels that nothing here raises or lowers, unlike real earbuds, which
        // report their charge as it changes.
        batteryLevels.put(1, 80);
        batteryLevels.put(2, 75);
        batteryLevels.put(3, 50);
        voiceConfigurations.put(0, new byte[] {1, 2});
        voiceConfigurations.put(1, new byte[] {1});
        voiceConfigurations.put(2, new byte[] {0});
        voiceConfigurations.put(3, new byte[] {0});
        voiceConfigurations.put(4, new byte[] {2});
        for (int gesture : gestures) {
            gestureConfigurations.put(gesture, new byte[] {0, 0, (byte) gesture, 1, 0, (byte) (gesture + 1)});
        }
    }

    /**
     * The packets that answer a command field and payload the app sent.
     */
    public synchronized List<Reply> answer(int command, byte[] payload) {
        int feature = command >> 9 & 0x7F;
        int type = command >> 7 & 0x03;
        int id = command & 0x7F;
        List<Reply> replies = new ArrayList<>();
        if (type != TYPE_COMMAND) {
            return replies;
        }
        received.add(feature << 8 | id);
        V3Feature known = V3Feature.fromId(feature);
        byte[] value = known == null || !features.containsKey(feature) ? null : answer(known, id, payload, replies);
        if (value == null) {
            replies.add(0, new Reply(feature, TYPE_ERROR, id, new byte[] {(byte) StatusCode.COMMAND_NOT_SUPPORTED.ordinal()}));
        } else if (value == INVALID) {
            replies.add(0, new Reply(feature, TYPE_ERROR, id, new byte[] {(byte) StatusCode.INVALID_PARAMETER.ordinal()}));
        } else {
            replies.add(0, new Reply(feature, TYPE_RESPONSE, id, value));
        }
        return replies;
    }

    private static final byte[] INVALID = new byte[0];
    private static final byte[] EMPTY = new byte[0];

    private void notify(List<Reply> replies, V3Feature feature, int id, byte[] payload) {
        if (registered.contains(feature.id)) {
            replies.add(new Reply(feature.id, TYPE_NOTIFICATION, id, payload));
        }
    }

    /** The response payload, null for an unknown command, INVALID for a wrong parameter. */
    private byte[] answer(V3Feature feature, int id, byte[] payload, List<Reply> notifications) {
        switch (feature) {
            case CORE:
                return core(id, payload);
            case EARBUD:
                return id == EarbudPlugin.GET_PRIMARY_EARBUD ? new byte[] {(byte) primarySide}
                        : id == EarbudPlugin.GET_SECONDARY_SERIAL_NUMBER ? secondarySerial.getBytes(StandardCharsets.UTF_8) : null;
            case MUSIC_PROCESSING:
                return music(id, payload, notifications);
            case BATTERY:
                return battery(id, payload);
            case EARBUD_FIT:
                if (id != EarbudFitPlugin.SET_FIT_TEST || payload.length != 1) {
                    return id == EarbudFitPlugin.SET_FIT_TEST ? INVALID : null;
                }
                if (payload[0] == 1) {
                    notify(notifications, feature, EarbudFitPlugin.NOTIFICATION_FIT_RESULT, bytes(fitResult));
                }
                return EMPTY;
            case HANDSET_SERVICE:
                if (id == HandsetServicePlugin.GET_MULTIPOINT) {
                    return new byte[] {(byte) multipoint};
                }
                if (id == HandsetServicePlugin.SET_MULTIPOINT && payload.length == 1 && (payload[0] & 0xFF) <= 1) {
                    multipoint = payload[0];
                    notify(notifications, feature, HandsetServicePlugin.NOTIFICATION_MULTIPOINT, new byte[] {(byte) multipoint});
                    return EMPTY;
                }
                return id == HandsetServicePlugin.SET_MULTIPOINT ? INVALID : null;
            case VOICE_PROCESSING:
                return voice(id, payload, notifications);
            case GESTURE_CONFIGURATION:
                return gesture(id, payload, notifications);
            case UPGRADE:
                if (id == UpgradePlugin.UPGRADE_CONNECT || id == UpgradePlugin.UPGRADE_DISCONNECT) {
                    return EMPTY;
                }
                if (id != UpgradePlugin.UPGRADE_CONTROL) {
                    return null;
                }
                if (payload.length < 3) {
                    return INVALID;
                }
                upgrade(payload[0] & 0xFF, Arrays.copyOfRange(payload, 3, payload.length), notifications);
                return EMPTY;
            default:
                return null;
        }
    }

    private byte[] core(int id, byte[] payload) {
        List<byte[]> pairs = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : features.entrySet()) {
            pairs.add(new byte[] {(byte) (int) entry.getKey(), (byte) (int) entry.getValue()});
        }
        int firstPage = (pairs.size() + 1) / 2;
        switch (id) {
            case CorePlugin.GET_SUPPORTED_FEATURES:
                return page(pairs.subList(0, firstPage), firstPage < pairs.size());
            case CorePlugin.GET_SUPPORTED_FEATURES_NEXT:
                return page(pairs.subList(firstPage, pairs.size()), false);
            case CorePlugin.GET_SERIAL_NUMBER:
                return serialNumber.getBytes(StandardCharsets.UTF_8);
            case CorePlugin.GET_VARIANT_NAME:
                return variantName.getBytes(StandardCharsets.UTF_8);
            case CorePlugin.GET_APPLICATION_VERSION:
                return applicationVersion.getBytes(StandardCharsets.UTF_8);
            case CorePlugin.REGISTER_NOTIFICATION:
            case CorePlugin.UNREGISTER_NOTIFICATION:
                if (payload.length != 1 || !features.containsKey(payload[0] & 0xFF)) {
                    return INVALID;
                }
                if (id == CorePlugin.REGISTER_NOTIFICATION) {
                    registered.add(payload[0] & 0xFF);
                } else {
                    registered.remove(payload[0] & 0xFF);
                }
                return EMPTY;
            default:
                return null;
        }
    }

    private static byte[] page(List<byte[]> pairs, boolean more) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(more ? 1 : 0);
        for (byte[] pair : pairs) {
            out.write(pair, 0, pair.length);
        }
        return out.toByteArray();
    }

    private byte[] music(int id, byte[] payload, List<Reply> notifications) {
        V3Feature feature = V3Feature.MUSIC_PROCESSING;
        switch (id) {
            case MusicProcessingPlugin.GET_EQ_STATE:
                return new byte[] {(byte) eqState};
            case MusicProcessingPlugin.GET_AVAILABLE_PRESETS:
                return bytes(presets);
            case MusicProcessingPlugin.GET_SELECTED_SET:
                return new byte[] {(byte) selectedPreset};
            case MusicProcessingPlugin.SET_SELECTED_SET:
                if (payload.length != 1 || Arrays.stream(presets).noneMatch(p -> p == (payload[0] & 0xFF))) {
                    return INVALID;
                }
                selectedPreset = payload[0] & 0xFF;
                notify(notifications, feature, MusicProcessingPlugin.NOTIFICATION_SELECTED_SET, new byte[] {(byte) selectedPreset});
                return EMPTY;
            case MusicProcessingPlugin.GET_USER_SET_NUMBER_OF_BANDS:
                return new byte[] {(byte) bandGains.length};
            case MusicProcessingPlugin.GET_USER_SET_CONFIGURATION: {
                int start = payload.length == 2 ? payload[0] & 0xFF : -1;
                int end = payload.length == 2 ? payload[1] & 0xFF : -1;
                if (start < 0 || end < start || end >= bandGains.length) {
                    return INVALID;
                }
                byte[] value = new byte[2 + (end - start + 1) * 4];
                value[0] = (byte) start;
                value[1] = (byte) end;
                for (int band = start, offset = 2; band <= end; band++, offset += 4) {
                    value[offset] = (byte) (bandFrequencies[band] >> 8);
                    value[offset + 1] = (byte) bandFrequencies[band];
                    value[offset + 2] = (byte) (bandGains[band] >> 8);
                    value[offset + 3] = (byte) bandGains[band];
                }
                return value;
            }
            case MusicProcessingPlugin.SET_USER_SET_CONFIGURATION: {
                int start = payload.length >= 2 ? payload[0] & 0xFF : -1;
                int end = payload.length >= 2 ? payload[1] & 0xFF : -1;
                if (start < 0 || end < start || end >= bandGains.length || payload.length != 2 + (end - start + 1) * 2) {
                    return INVALID;
                }
                for (int band = start, offset = 2; band <= end; band++, offset += 2) {
                    bandGains[band] = (short) (((payload[offset] & 0xFF) << 8) | (payload[offset + 1] & 0xFF));
                }
                notify(notifications, feature, MusicProcessingPlugin.NOTIFICATION_USER_SET, new byte[] {(byte) start, (byte) end});
                return EMPTY;
            }
            default:
                return null;
        }
    }

    private byte[] battery(int id, byte[] payload) {
        if (id == BatteryPlugin.GET_SUPPORTED_BATTERIES) {
            byte[] value = new byte[batteryLevels.size()];
            int i = 0;
            for (int position : batteryLevels.keySet()) {
                value[i++] = (byte) position;
            }
            return value;
        }
        if (id == BatteryPlugin.GET_BATTERY_LEVELS) {
            byte[] value = new byte[payload.length * 2];
            for (int i = 0; i < payload.length; i++) {
                Integer level = batteryLevels.get(payload[i] & 0xFF);
                value[i * 2] = payload[i];
                value[i * 2 + 1] = (byte) (level != null ? level : BatteryPlugin.LEVEL_UNKNOWN);
            }
            return value;
        }
        return null;
    }

    private byte[] voice(int id, byte[] payload, List<Reply> notifications) {
        if (id == VoiceProcessingPlugin.GET_CONFIGURATION) {
            byte[] value = payload.length == 1 ? voiceConfigurations.get(payload[0] & 0xFF) : null;
            return value == null ? INVALID : concat(new byte[] {payload[0]}, value);
        }
        if (id == VoiceProcessingPlugin.SET_CONFIGURATION) {
            if (payload.length != 2 || !voiceConfigurations.containsKey(payload[0] & 0xFF)) {
                return INVALID;
            }
            voiceConfigurations.put(payload[0] & 0xFF, new byte[] {payload[1]});
            notify(notifications, V3Feature.VOICE_PROCESSING, VoiceProcessingPlugin.NOTIFICATION_CONFIGURATION, payload.clone());
            return EMPTY;
        }
        return null;
    }

    private byte[] gesture(int id, byte[] payload, List<Reply> notifications) {
        switch (id) {
            case GestureConfigurationPlugin.GET_GESTURES:
                return bytes(gestures);
            case GestureConfigurationPlugin.GET_CONTEXTS:
                return bytes(contexts);
            case GestureConfigurationPlugin.GET_ACTIONS:
                return bytes(actions);
            case GestureConfigurationPlugin.GET_TOUCHPADS:
                return new byte[] {(byte) touchpads};
            case GestureConfigurationPlugin.GET_CONFIGURATION: {
                byte[] value = payload.length == 1 ? gestureConfigurations.get(payload[0] & 0xFF) : null;
                return value == null ? INVALID : concat(new byte[] {payload[0]}, value);
            }
            case GestureConfigurationPlugin.SET_CONFIGURATION:
                if (payload.length < 1 || (payload.length - 1) % 3 != 0 || !gestureConfigurations.containsKey(payload[0] & 0xFF)) {
                    return INVALID;
                }
                gestureConfigurations.put(payload[0] & 0xFF, Arrays.copyOfRange(payload, 1, payload.length));
                notify(notifications, V3Feature.GESTURE_CONFIGURATION, GestureConfigurationPlugin.NOTIFICATION_CONFIGURATION, new byte[] {payload[0]});
                return EMPTY;
            default:
                return null;
        }
    }

    private void upgradeMessage(List<Reply> replies, int opcode, byte... data) {
        notify(replies, V3Feature.UPGRADE, UpgradePlugin.NOTIFICATION_UPGRADE_DATA, UpgradePlugin.message(opcode, data));
    }

    private void requestUpgradeData(List<Reply> replies) {
        int offset = upgradeImage.size();
        upgradeOutstanding = UPGRADE_CHUNK;
        upgradeMessage(replies, UpgradePlugin.DATA_BYTES_REQ, (byte) 0, (byte) 0, (byte) (UPGRADE_CHUNK >> 8), (byte) UPGRADE_CHUNK,
                (byte) (offset >> 24), (byte) (offset >> 16), (byte) (offset >> 8), (byte) offset);
    }

    private void upgrade(int opcode, byte[] data, List<Reply> replies) {
        switch (opcode) {
            case UpgradePlugin.SYNC_REQ:
                upgradeMessage(replies, UpgradePlugin.SYNC_CFM, concat(concat(new byte[] {upgradeResume.code}, data), new byte[] {3}));
                break;
            case UpgradePlugin.START_REQ:
                upgradeMessage(replies, UpgradePlugin.START_CFM, (byte) 0, (byte) 0x0F, (byte) 0xA0);
                break;
            case UpgradePlugin.START_DATA_REQ:
                upgradeImage.reset();
                validationPolls = 0;
                upgradeCommitted = false;
                requestUpgradeData(replies);
                break;
            case UpgradePlugin.DATA:
                upgradeImage.write(data, 1, data.length - 1);
                upgradeOutstanding -= data.length - 1;
                if (data[0] == 0 && upgradeOutstanding <= 0) {
                    requestUpgradeData(replies);
                }
                break;
            case UpgradePlugin.IS_VALIDATION_DONE_REQ:
                // The first poll always asks to wait and every later one reports the transfer
                // complete, whatever bytes were received, while real earbuds answer according to
                // their validation of the image.
                if (validationPolls++ == 0) {
                    upgradeMessage(replies, UpgradePlugin.IS_VALIDATION_DONE_CFM, (byte) 0, (byte) 10);
                } else {
                    upgradeMessage(replies, UpgradePlugin.TRANSFER_COMPLETE_IND);
                }
                break;
            case UpgradePlugin.TRANSFER_COMPLETE_RES:
                if (data.length > 0 && data[0] == 0) {
                    upgradeResume = UpgradeStage.POST_REBOOT;
                    rebooting = true;
                } else {
                    upgradeMessage(replies, UpgradePlugin.ABORT_CFM);
                }
                break;
            case UpgradePlugin.IN_PROGRESS_RES:
                upgradeMessage(replies, UpgradePlugin.COMMIT_REQ);
                break;
            case UpgradePlugin.COMMIT_CFM:
                upgradeResume = UpgradeStage.START;
                upgradeCommitted = data.length > 0 && data[0] == 0;
                upgradeMessage(replies, upgradeCommitted ? UpgradePlugin.COMPLETE_IND : UpgradePlugin.ABORT_CFM);
                break;
            case UpgradePlugin.ABORT_REQ:
                upgradeResume = UpgradeStage.START;
                upgradeMessage(replies, UpgradePlugin.ABORT_CFM);
                break;
            default:
                break;
        }
    }

    /** The upgrade as the earbuds kept it through a reboot: where it resumes and the image received. */
    public synchronized void keepUpgrade(StandardFeatures before) {
        upgradeResume = before.upgradeResume;
        byte[] image = before.upgradeImage.toByteArray();
        upgradeImage.write(image, 0, image.length);
    }

    private static byte[] bytes(int[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }
}
