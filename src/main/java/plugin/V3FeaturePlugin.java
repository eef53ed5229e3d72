/*
 * Turns V3 protocol packets for one device feature into consumer objects and posts them on a
 * Publisher owned by this instance. The integer given to the constructor picks the feature for the
 * superclass and picks the branch that every handler takes. onCommand and onEvent read payload
 * bytes with BindingAdapters.readByte, look the codes up in value tables and post a
 * TaggedConsumer, ValueConsumer, PostingConsumer or MultiplexConsumer. onSuccess and onFailed
 * report request outcomes; audio-curation outcomes go through sendCurationCommand, which turns a
 * command number into an error id. registerListener and unregisterListener attach and detach the
 * same Publisher on the EventBus singleton.
 */
package plugin;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import app.publish.Publisher;
import app.consumers.MultiplexConsumer;
import app.consumers.PostingConsumer;
import app.consumers.TaggedConsumer;
import app.consumers.ValueConsumer;
import app.gaia.ErrorCode;
import app.profile.ModelRegistry;
import app.state4.FeatureState;
import app.state4.PowerSwitch;
import curation.AdjustmentType;
import curation.CurationMode;
import curation.CurationOption;
import curation.CurationOptions;
import curation.CurationToggle;
import curation.EqPreset;
import curation.GainRange;
import curation.SensitivityMode;
import curation.SensitivityRange;
import curation.SoundProfile;
import curation.ToggleOption;
import events.EventBus;
import M3.V3Feature;
import feature.FitResult;
import audio.Side;
import feature.VoiceAssistant;
import plugin2.Packet;
import session.ConnectionContext;
import app.binding.BindingAdapters;
import app.feature.V3CommandPacket;
import app.feature.V3EventPacket;
import app.feature.V3Packet;
import app.feature.V3RequestPacket;
import app.feature.V3StatusPacket;

public final class V3FeaturePlugin extends V3Plugin {
    /**
     * Raw constructor argument that every handler switches on. The handlers use this number, not
     * the V3Feature given to the superclass, so only 0 to 3 have their own branches; any other
     * value takes each switch's default branch.
     */
    public final int featureType;
    /**
     * Created once in the constructor and never replaced, so the object registerListener adds to
     * the EventBus is the same one unregisterListener removes and the same one every handler posts
     * to.
     */
    public final Publisher dispatcher;

    /**
     * Maps the constructor argument to the feature passed to the superclass. For example, 2 gives
     * EARBUD_FIT; 0, 5 or -1 all fall to the final return and give ANC.
     */
    private static V3Feature featureTypeOf(int n) {
        switch (n) {
            case 1: {
                return V3Feature.AUDIO_CURATION;
            }
            case 2: {
                return V3Feature.EARBUD_FIT;
            }
            case 3: {
                return V3Feature.HANDSET_SERVICE;
            }
            case 4: {
                return V3Feature.VOICE_UI;
            }
        }
        return V3Feature.ANC;
    }

    /**
     * Chooses the id the Publisher is built with. For example, 3 gives 11; any value without a
     * case, including 0, gives 0.
     */
    private static int dispatcherIdOf(int n) {
        switch (n) {
            case 1: {
                return 1;
            }
            case 2: {
                return 7;
            }
            case 3: {
                return 11;
            }
            case 4: {
                return 18;
            }
        }
        return 0;
    }

    /**
     * The superclass receives the mapped V3Feature and the connection context. This class keeps
     * the raw number, because its handlers branch on it rather than on the feature.
     */
    public V3FeaturePlugin(int n, ConnectionContext sender) {
        super(V3FeaturePlugin.featureTypeOf(n), sender);
        this.featureType = n;
        this.dispatcher = new Publisher(V3FeaturePlugin.dispatcherIdOf(n));
    }

    private final void ignoreRequestAck(V3StatusPacket packet, V3RequestPacket request) {
    }

    private final void ignoreResponseEvent(Packet packet, ErrorCode errorCode) {
    }

    private final void ignoreNotifyEvent(V3EventPacket packet, V3RequestPacket request) {
    }

    /**
     * Shared by the audio-curation path as command 6 and event 15. Reads the byte at offset 0,
     * scans CurationMode.VALUES for an entry with that code and posts a TaggedConsumer tagged 23.
     */
    public void onModeSelected(byte[] byArray) {
        int n = BindingAdapters.readByte(byArray, 0, 0);
        // the matching entry is looked up but not used further
        CurationMode[] modes = CurationMode.VALUES;
        int length = modes.length;
        // The loop stops at the first entry whose code matches or after the last entry. An unknown
        // byte just runs it to the end, and the post below happens either way.
        for (int index = 0; index < length && modes[index].code != n; index++) {}
        this.dispatcher.post(new TaggedConsumer(23));
    }

    /**
     * Reached as audio-curation command 18 and event 39. The byte at offset 0 is read, and
     * TaggedConsumer 13 is posted whatever its value.
     */
    public void onAncStatusRequest(byte[] byArray) {
        BindingAdapters.readByte(byArray, 0, 0);
        this.dispatcher.post(new TaggedConsumer(13));
    }

    /**
     * Reached as audio-curation command 13 and event 28. Searches SoundProfile.ENTRIES for the
     * first profile whose code equals the byte at offset 0, then posts TaggedConsumer 15.
     */
    public void onSoundProfileSelected(byte[] byArray) {
        int n = BindingAdapters.readByte(byArray, 0, 0);
        Iterator iterator = SoundProfile.ENTRIES.iterator();
        Object object;
        // Each pass first checks for more entries and then takes the next one; the while test ends
        // the search on the first matching code. If the list runs out, for example no profile has
        // code 9, object is set to null and break skips the while test, so .code is never read on
        // null.
        do {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
        } while (((SoundProfile) object).code != n);
        SoundProfile profile = (SoundProfile) object;
        this.dispatcher.post(new TaggedConsumer(15));
    }

    /**
     * Reached as audio-curation command 12 and event 26. Reads offset 0 and posts TaggedConsumer
     * 22.
     */
    public void onStatusQuery(byte[] byArray) {
        BindingAdapters.readByte(byArray, 0, 0);
        this.dispatcher.post(new TaggedConsumer(22));
    }

    /**
     * Reached as audio-curation command 5 and event 13. Looks up the byte at offset 0 among
     * EqPreset.VALUES codes, then posts TaggedConsumer 7.
     */
    public void onEqPresetSelected(byte[] byArray) {
        int n = BindingAdapters.readByte(byArray, 0, 0);
        EqPreset[] presets = EqPreset.VALUES;
        int length = presets.length;
        for (int index = 0; index < length && presets[index].code != n; index++) {}
        this.dispatcher.post(new TaggedConsumer(7));
    }

    /**
     * Reached as audio-curation command 14 and event 31. Reads offset 0 and posts TaggedConsumer
     * 25.
     */
    public void onBatteryQuery(byte[] byArray) {
        BindingAdapters.readByte(byArray, 0, 0);
        this.dispatcher.post(new TaggedConsumer(25));
    }

    /**
     * Reached as audio-curation command 17 and event 37. Uses the same do-while search as
     * onSoundProfileSelected, here over CurationOptions.ALL, leaving null when no option code
     * matches. It then posts TaggedConsumer 17.
     */
    public void onFitResultSelected(byte[] byArray) {
        int n = BindingAdapters.readByte(byArray, 0, 0);
        Iterator iterator = ((Iterable) CurationOptions.ALL).iterator();
        Object object;
        do {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
        } while (((CurationOption) object).code != n);
        CurationOption option = (CurationOption) object;
        this.dispatcher.post(new TaggedConsumer(17));
    }

    /**
     * Reached as audio-curation command 16 and event 35. Reads offset 0 and posts TaggedConsumer
     * 19.
     */
    public void onFitStatusQuery(byte[] byArray) {
        BindingAdapters.readByte(byArray, 0, 0);
        this.dispatcher.post(new TaggedConsumer(19));
    }

    /**
     * Reached only on the featureType 0 path, as command 0 and event 1. Matches the byte at offset
     * 0 against PowerSwitch.VALUES codes, then posts TaggedConsumer 6.
     */
    public void onVoiceLanguageSelected(byte[] byArray) {
        int n = BindingAdapters.readByte(byArray, 0, 0);
        PowerSwitch[] powerSwitchArray = PowerSwitch.VALUES;
        int length = powerSwitchArray.length;
        for (int index = 0; index < length && powerSwitchArray[index].code != n; index++) {}
        this.dispatcher.post(new TaggedConsumer(6));
    }

    /**
     * Reached as audio-curation command 10 and event 23. Reads offset 0 and posts TaggedConsumer
     * 29.
     */
    public void onHandsetCapabilityQuery(byte[] byArray) {
        BindingAdapters.readByte(byArray, 0, 0);
        this.dispatcher.post(new TaggedConsumer(29));
    }

    /**
     * Reports a request the device acknowledged. featureType picks the branch, and the
     * acknowledged packet's header command picks what is posted. Types other than 0 to 3 hit the
     * default label and post nothing.
     */
    @Override
    public final void onSuccess(V3StatusPacket packet, V3RequestPacket request) {
        switch (this.featureType) {
            default: {
                return;
            }
            case 3: {
                // Handset service posts only for command 0, as ValueConsumer 15. onFailed posts
                // the same consumer for that command, so listeners get ValueConsumer 15 whether
                // the request succeeded or failed.
                int n = packet.header.command;
                ErrorCode.fromStatus(packet.status);
                if (n != 0) return;
                this.dispatcher.post(new ValueConsumer(15));
                return;
            }
            case 2: {
                int n = packet.header.command;
                // Earbud fit turns the packet status into an ErrorCode and passes it in
                // PostingConsumer 0, so the listener learns the outcome from the code. onFailed
                // posts the same shape with the error it receives.
                ErrorCode errorCode = ErrorCode.fromStatus(packet.status);
                if (n != 0) return;
                this.dispatcher.post(new PostingConsumer(0, errorCode));
                return;
            }
            case 1: {
                // Audio curation hands the command number and the decoded status to
                // sendCurationCommand. For example, an acknowledged command 24 becomes
                // postError(15, code).
                this.sendCurationCommand(packet.header.command, ErrorCode.fromStatus(packet.status));
                return;
            }
            case 0: {
                // On the featureType 0 path, every command from 1 through 7 posts TaggedConsumer
                // 1. Command 0 and anything above 7 reach the default label and post nothing.
                int n = packet.header.command;
                byte[] byArray = request.data;
                ErrorCode.fromStatus(packet.status);
                switch (n) {
                    default: {
                        return;
                    }
                    case 6: 
                    case 7: {
                        this.dispatcher.post(new TaggedConsumer(1));
                        return;
                    }
                    case 4: 
                    case 5: {
                        this.dispatcher.post(new TaggedConsumer(1));
                        return;
                    }
                    case 3: {
                        this.dispatcher.post(new TaggedConsumer(1));
                        return;
                    }
                    // Cases 1 and 2 have no body and are the last labels, so control leaves the
                    // inner switch and reaches the post below. The default label returns before it
                    // can get there.
                    case 1: 
                    case 2: 
                }
                this.dispatcher.post(new TaggedConsumer(1));
            }
        }
    }

    @Override
    public final void onCommand(V3CommandPacket packet) {
        switch (this.featureType) {
            case 0: {
                // featureType 0 commands: 0 goes to onVoiceLanguageSelected (tag 6), 1 posts tag
                // 4, 2 posts tag 3, 3 posts tag 5 and 4 posts tag 0. Other command numbers post
                // nothing.
                int n = packet.header.command;
                byte[] byArray = packet.data;
                if (n == 0) {
                    this.onVoiceLanguageSelected(byArray);
                } else if (n == 1) {
                    BindingAdapters.readByte(byArray, 0, 0);
                    this.dispatcher.post(new TaggedConsumer(4));
                } else if (n == 2) {
                    Math.max(BindingAdapters.readByte(byArray, 0, 0), 0);
                    this.dispatcher.post(new TaggedConsumer(3));
                } else if (n == 3) {
                    // Command 3 carries a Side code at offset 0 and a FeatureState code at offset
                    // 1. Command 4 below also starts with a Side code, followed by a second byte
                    // at offset 1.
                    Side.fromCode(BindingAdapters.readByte(byArray, 0, 0));
                    int state = BindingAdapters.readByte(byArray, 1, 0);
                    FeatureState[] states = FeatureState.VALUES;
                    int length = states.length;
                    for (int index = 0; index < length && states[index].code != state; index++) {}
                    this.dispatcher.post(new TaggedConsumer(5));
                } else if (n == 4) {
                    Side.fromCode(BindingAdapters.readByte(byArray, 0, 0));
                    Math.max(BindingAdapters.readByte(byArray, 1, 0), 0);
                    this.dispatcher.post(new TaggedConsumer(0));
                }
                return;
            }
            case 1: {
                // Audio-curation commands 0 to 20 share payload layouts with onEvent's curation
                // branch under different numbers. For example, command 1 matches event 3, command
                // 3 matches event 8 and command 9 matches event 20, so a layout change usually has
                // to be made in both places.
                int n = packet.header.command;
                byte[] byArray = packet.data;
                switch (n) {
                    case 0: {
                        int toggle = BindingAdapters.readByte(byArray, 0, -1);
                        CurationToggle[] toggles = CurationToggle.VALUES;
                        int length = toggles.length;
                        for (int index = 0; index < length; index++) {
                            // each entry's code is 1
                            if (1 == toggle) {
                                break;
                            }
                        }
                        BindingAdapters.readByte(byArray, 1, -1);
                        this.dispatcher.post(new ValueConsumer(1));
                        break;
                    }
                    case 1: {
                        // featureVersion, inherited from V3Plugin, sets the payload length.
                        // Versions 5 and above carry a fifth byte at offset 4; with featureVersion
                        // 4 only offsets 0 to 3 are read.
                        int version = this.featureVersion;
                        BindingAdapters.readByte(byArray, 0, 0);
                        int type = BindingAdapters.readByte(byArray, 1, 0);
                        AdjustmentType[] types = AdjustmentType.VALUES;
                        int length = types.length;
                        for (int index = 0; index < length && types[index].code != type; index++) {}
                        BindingAdapters.readByte(byArray, 2, 0);
                        BindingAdapters.readByte(byArray, 3, 0);
                        if (version >= 5) {
                            BindingAdapters.readByte(byArray, 4, 0);
                        }
                        this.dispatcher.post(new ValueConsumer(5));
                        break;
                    }
                    case 2: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        int type = BindingAdapters.readByte(byArray, 1, 0);
                        AdjustmentType[] types = AdjustmentType.VALUES;
                        int length = types.length;
                        for (int index = 0; index < length && types[index].code != type; index++) {}
                        BindingAdapters.readByte(byArray, 2, 0);
                        BindingAdapters.readByte(byArray, 3, 0);
                        this.dispatcher.post(new TaggedConsumer(24));
                        break;
                    }
                    case 3: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        // Gain is matched by range, not exact code. Both ends are inclusive, so a
                        // gain equal to a range's min or max matches it, and the first range in
                        // VALUES order that contains the gain ends the scan.
                        int gain = BindingAdapters.readByte(byArray, 1, 0);
                        GainRange[] ranges = GainRange.VALUES;
                        int length = ranges.length;
                        for (int index = 0; index < length; index++) {
                            GainRange range = ranges[index];
                            if (range.min <= gain && gain <= range.max) {
                                break;
                            }
                        }
                        this.dispatcher.post(new ValueConsumer(0));
                        break;
                    }
                    case 4: {
                        // The mode at offset 0 must equal a SensitivityMode code exactly. The
                        // sensitivity at offset 1 is matched by inclusive range, in the same way
                        // as GainRange in command 3.
                        int mode = BindingAdapters.readByte(byArray, 0, 0);
                        int sensitivity = BindingAdapters.readByte(byArray, 1, 0);
                        SensitivityMode[] modes = SensitivityMode.VALUES;
                        int length = modes.length;
                        for (int index = 0; index < length && modes[index].code != mode; index++) {}
                        SensitivityRange[] ranges = SensitivityRange.VALUES;
                        int rangeCount = ranges.length;
                        for (int index = 0; index < rangeCount; index++) {
                            SensitivityRange range = ranges[index];
                            if (range.min <= sensitivity && sensitivity <= range.max) {
                                break;
                            }
                        }
                        this.dispatcher.post(new ValueConsumer(2));
                        break;
                    }
                    // Commands 5, 6, 10, 12, 13, 14, 16, 17 and 18 go to the shared on* helpers.
                    // onEvent calls the same helpers under other event numbers, so changing a
                    // helper changes both paths.
                    case 5:
                        this.onEqPresetSelected(byArray);
                        break;
                    case 6:
                        this.onModeSelected(byArray);
                        break;
                    case 7: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        BindingAdapters.readByte(byArray, 1, 0);
                        BindingAdapters.readByte(byArray, 2, 0);
                        // byArray[3] is read by raw array indexing, which throws
                        // ArrayIndexOutOfBoundsException on a payload of three bytes or fewer. The
                        // length check keeps this case from throwing on short payloads.
                        if (byArray.length > 3) {
                            byte by = byArray[3];
                        }
                        BindingAdapters.readByte(byArray, 4, 0);
                        this.dispatcher.post(new ValueConsumer(6));
                        break;
                    }
                    case 8: {
                        // Two bytes, at offsets 0 and 1, post TaggedConsumer 14, the same as
                        // curation event 18.
                        BindingAdapters.readByte(byArray, 0, 0);
                        BindingAdapters.readByte(byArray, 1, 0);
                        this.dispatcher.post(new TaggedConsumer(14));
                        break;
                    }
                    case 9: {
                        // A Side code at offset 0 and one more byte post TaggedConsumer 8,
                        // matching curation event 20.
                        Side.fromCode(BindingAdapters.readByte(byArray, 0, 0));
                        BindingAdapters.readByte(byArray, 1, 0);
                        this.dispatcher.post(new TaggedConsumer(8));
                        break;
                    }
                    case 10:
                        this.onHandsetCapabilityQuery(byArray);
                        break;
                    case 11: {
                        // Two ToggleOption codes, at offsets 0 and 1, are each looked up in the
                        // same table. TaggedConsumer 18 follows. onEvent has no event number with
                        // this layout.
                        int first = BindingAdapters.readByte(byArray, 0, 0);
                        ToggleOption[] options = ToggleOption.VALUES;
                        int length = options.length;
                        for (int index = 0; index < length && options[index].code != first; index++) {}
                        int second = BindingAdapters.readByte(byArray, 1, 0);
                        ToggleOption[] secondOptions = ToggleOption.VALUES;
                        int secondLength = secondOptions.length;
                        for (int index = 0; index < secondLength && secondOptions[index].code != second; index++) {}
                        this.dispatcher.post(new TaggedConsumer(18));
                        break;
                    }
                    case 12:
                        this.onStatusQuery(byArray);
                        break;
                    case 13:
                        this.onSoundProfileSelected(byArray);
                        break;
                    case 14:
                        this.onBatteryQuery(byArray);
                        break;
                    case 15: {
                        // Same four-byte layout as command 2, with the adjustment type at offset
                        // 1, but it posts TaggedConsumer 26 instead of 24. Event 33 mirrors it.
                        BindingAdapters.readByte(byArray, 0, 0);
                        int type = BindingAdapters.readByte(byArray, 1, 0);
                        AdjustmentType[] types = AdjustmentType.VALUES;
                        int length = types.length;
                        for (int index = 0; index < length && types[index].code != type; index++) {}
                        BindingAdapters.readByte(byArray, 2, 0);
                        BindingAdapters.readByte(byArray, 3, 0);
                        this.dispatcher.post(new TaggedConsumer(26));
                        break;
                    }
                    case 16:
                        this.onFitStatusQuery(byArray);
                        break;
                    case 17:
                        this.onFitResultSelected(byArray);
                        break;
                    case 18:
                        this.onAncStatusRequest(byArray);
                        break;
                    case 19: {
                        // Commands 19 and 20 each read two bytes and post ValueConsumer 3 and
                        // TaggedConsumer 21 respectively. onEvent's curation branch handles
                        // neither number.
                        BindingAdapters.readByte(byArray, 0, 0);
                        BindingAdapters.readByte(byArray, 1, 0);
                        this.dispatcher.post(new ValueConsumer(3));
                        break;
                    }
                    case 20: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        BindingAdapters.readByte(byArray, 1, 0);
                        this.dispatcher.post(new TaggedConsumer(21));
                        break;
                    }
                    // Negative command numbers and any above 20 post nothing.
                    default:
                        break;
                }
                return;
            }
            case 2: {
                // Earbud fit handles only command 0. A new ModelRegistry is built for each such
                // packet, two FitResult codes are read at offsets 0 and 1, and the registry is
                // posted in MultiplexConsumer 0.
                if (packet.header.command == 0) {
                    ModelRegistry registry = new ModelRegistry(22);
                    byte[] byArray = packet.data;
                    int first = BindingAdapters.readByte(byArray, 0, 0);
                    FitResult[] results = FitResult.VALUES;
                    int length = results.length;
                    for (int index = 0; index < length && results[index].code != first; index++) {}
                    int second = BindingAdapters.readByte(byArray, 1, 0);
                    FitResult[] secondResults = FitResult.VALUES;
                    int secondLength = secondResults.length;
                    for (int index = 0; index < secondLength && secondResults[index].code != second; index++) {}
                    this.dispatcher.post(new MultiplexConsumer(0, registry));
                }
                return;
            }
            case 3: {
                // Handset service handles only command 0. status holds the first FeatureState
                // whose code equals offset 0, or stays null. A null is posted as is: a byte 9 with
                // no matching entry posts MultiplexConsumer(4, null), so listeners must accept
                // null.
                if (packet.header.command == 0) {
                    byte[] byArray = packet.data;
                    int n = BindingAdapters.readByte(byArray, 0, 0);
                    FeatureState[] statuses = FeatureState.VALUES;
                    int length = statuses.length;
                    FeatureState status = null;
                    for (int index = 0; index < length; index++) {
                        if (statuses[index].code == n) {
                            status = statuses[index];
                            break;
                        }
                    }
                    this.dispatcher.post(new MultiplexConsumer(4, status));
                }
                return;
            }
            default: {
                // The default branch, taken for any featureType outside 0 to 3, handles only
                // command 0. It looks the byte at offset 0 up among VoiceAssistant codes and posts
                // ValueConsumer 21, as voice event 0 does.
                if (packet.header.command == 0) {
                    int n = BindingAdapters.readByte(packet.data, 0, 0);
                    VoiceAssistant[] assistants = VoiceAssistant.VALUES;
                    int length = assistants.length;
                    for (int index = 0; index < length && assistants[index].code != n; index++) {}
                    this.dispatcher.post(new ValueConsumer(21));
                }
                return;
            }
        }
    }

    @Override
    public final void onEvent(V3EventPacket packet, V3RequestPacket request) {
        switch (this.featureType) {
            case 0: {
                // featureType 0 events: 1 goes to onVoiceLanguageSelected, 6 posts tag 3 (as
                // command 2 does), 3 posts tag 2 and 4 posts tag 4 (as command 1 does). Other
                // event numbers post nothing.
                int n = packet.header.command;
                byte[] byArray = packet.data;
                if (n == 1) {
                    this.onVoiceLanguageSelected(byArray);
                } else if (n == 6) {
                    Math.max(BindingAdapters.readByte(byArray, 0, 0), 0);
                    this.dispatcher.post(new TaggedConsumer(3));
                } else if (n == 3) {
                    BindingAdapters.readByte(byArray, 0, 0);
                    this.dispatcher.post(new TaggedConsumer(2));
                } else if (n == 4) {
                    BindingAdapters.readByte(byArray, 0, 0);
                    this.dispatcher.post(new TaggedConsumer(4));
                }
                return;
            }
            case 1: {
                // Curation events use their own numbering. For example, event 13 reaches
                // onEqPresetSelected, which command 5 also reaches, and event 39 reaches
                // onAncStatusRequest, which command 18 also reaches.
                int n = packet.header.command;
                byte[] byArray = packet.data;
                switch (n) {
                    case 0: {
                        int toggle = BindingAdapters.readByte(byArray, 0, -1);
                        CurationToggle[] toggles = CurationToggle.VALUES;
                        int length = toggles.length;
                        for (int index = 0; index < length; index++) {
                            // each entry's code is 1
                            if (1 == toggle) {
                                break;
                            }
                        }
                        BindingAdapters.readByte(byArray, 1, -1);
                        this.dispatcher.post(new ValueConsumer(1));
                        break;
                    }
                    // Reads one byte and posts TaggedConsumer 28; the same single-byte pattern
                    // appears in events 7, 12, 22, 25, 30, 34 and 38. onCommand has no counterpart
                    // for these numbers.
                    case 2: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new TaggedConsumer(28));
                        break;
                    }
                    case 3: {
                        // Same featureVersion rule as curation command 1: a fifth byte is read
                        // only when the version is 5 or higher.
                        int version = this.featureVersion;
                        BindingAdapters.readByte(byArray, 0, 0);
                        int type = BindingAdapters.readByte(byArray, 1, 0);
                        AdjustmentType[] types = AdjustmentType.VALUES;
                        int length = types.length;
                        for (int index = 0; index < length && types[index].code != type; index++) {}
                        BindingAdapters.readByte(byArray, 2, 0);
                        BindingAdapters.readByte(byArray, 3, 0);
                        if (version >= 5) {
                            BindingAdapters.readByte(byArray, 4, 0);
                        }
                        this.dispatcher.post(new ValueConsumer(5));
                        break;
                    }
                    case 5: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        int type = BindingAdapters.readByte(byArray, 1, 0);
                        AdjustmentType[] types = AdjustmentType.VALUES;
                        int length = types.length;
                        for (int index = 0; index < length && types[index].code != type; index++) {}
                        BindingAdapters.readByte(byArray, 2, 0);
                        BindingAdapters.readByte(byArray, 3, 0);
                        this.dispatcher.post(new TaggedConsumer(24));
                        break;
                    }
                    case 7: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new TaggedConsumer(11));
                        break;
                    }
                    case 8: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        int gain = BindingAdapters.readByte(byArray, 1, 0);
                        GainRange[] ranges = GainRange.VALUES;
                        int length = ranges.length;
                        for (int index = 0; index < length; index++) {
                            GainRange range = ranges[index];
                            if (range.min <= gain && gain <= range.max) {
                                break;
                            }
                        }
                        this.dispatcher.post(new ValueConsumer(0));
                        break;
                    }
                    case 10: {
                        int mode = BindingAdapters.readByte(byArray, 0, 0);
                        int sensitivity = BindingAdapters.readByte(byArray, 1, 0);
                        SensitivityMode[] modes = SensitivityMode.VALUES;
                        int length = modes.length;
                        for (int index = 0; index < length && modes[index].code != mode; index++) {}
                        SensitivityRange[] ranges = SensitivityRange.VALUES;
                        int rangeCount = ranges.length;
                        for (int index = 0; index < rangeCount; index++) {
                            SensitivityRange range = ranges[index];
                            if (range.min <= sensitivity && sensitivity <= range.max) {
                                break;
                            }
                        }
                        this.dispatcher.post(new ValueConsumer(2));
                        break;
                    }
                    case 12: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new TaggedConsumer(10));
                        break;
                    }
                    case 13:
                        this.onEqPresetSelected(byArray);
                        break;
                    case 15:
                        this.onModeSelected(byArray);
                        break;
                    case 17: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        BindingAdapters.readByte(byArray, 1, 0);
                        BindingAdapters.readByte(byArray, 2, 0);
                        // Same short-payload guard as command 7: raw indexing at offset 3 throws
                        // when the payload has three bytes or fewer.
                        if (byArray.length > 3) {
                            byte by = byArray[3];
                        }
                        BindingAdapters.readByte(byArray, 4, 0);
                        this.dispatcher.post(new ValueConsumer(6));
                        break;
                    }
                    case 18: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        BindingAdapters.readByte(byArray, 1, 0);
                        this.dispatcher.post(new TaggedConsumer(14));
                        break;
                    }
                    case 20: {
                        Side.fromCode(BindingAdapters.readByte(byArray, 0, 0));
                        BindingAdapters.readByte(byArray, 1, 0);
                        this.dispatcher.post(new TaggedConsumer(8));
                        break;
                    }
                    case 22: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new TaggedConsumer(20));
                        break;
                    }
                    case 23:
                        this.onHandsetCapabilityQuery(byArray);
                        break;
                    case 25: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new TaggedConsumer(27));
                        break;
                    }
                    case 26:
                        this.onStatusQuery(byArray);
                        break;
                    case 28:
                        this.onSoundProfileSelected(byArray);
                        break;
                    case 30: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new TaggedConsumer(9));
                        break;
                    }
                    case 31:
                        this.onBatteryQuery(byArray);
                        break;
                    case 33: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        int type = BindingAdapters.readByte(byArray, 1, 0);
                        AdjustmentType[] types = AdjustmentType.VALUES;
                        int length = types.length;
                        for (int index = 0; index < length && types[index].code != type; index++) {}
                        BindingAdapters.readByte(byArray, 2, 0);
                        BindingAdapters.readByte(byArray, 3, 0);
                        this.dispatcher.post(new TaggedConsumer(26));
                        break;
                    }
                    case 34: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new TaggedConsumer(16));
                        break;
                    }
                    case 35:
                        this.onFitStatusQuery(byArray);
                        break;
                    case 37:
                        this.onFitResultSelected(byArray);
                        break;
                    case 38: {
                        BindingAdapters.readByte(byArray, 0, 0);
                        this.dispatcher.post(new ValueConsumer(4));
                        break;
                    }
                    case 39:
                        this.onAncStatusRequest(byArray);
                        break;
                    // Event numbers with no case, such as 1, 4, 6, 9, 11 or any above 39, post
                    // nothing.
                    default:
                        break;
                }
                return;
            }
            case 2: {
                // Earbud fit events read the command but post nothing; the handset-service case
                // below just breaks out.
                int n = packet.header.command;
                return;
            }
            case 3:
                break;
            default: {
                int n = packet.header.command;
                byte[] byArray = packet.data;
                // Voice events: 0 carries one assistant code, 2 carries a counted list, and any
                // other number breaks out without posting.
                if (n != 0) {
                    if (n != 2) {
                        break;
                    }
                    ArrayList<VoiceAssistant> list = new ArrayList<>();
                    // The count byte sits at offset 0, and position is incremented before each
                    // read, so codes are taken from offsets 1 through count. With payload [2, a,
                    // b], offsets 1 and 2 are read. An unmatched code adds null, so the list size
                    // always equals count, and a count of 0 posts an empty list.
                    int count = BindingAdapters.readByte(byArray, 0, 0);
                    int position = 0;
                    // entries follow the count byte, one byte each
                    while (position < count) {
                        position++;
                        int code = BindingAdapters.readByte(byArray, position, 0);
                        VoiceAssistant[] assistants = VoiceAssistant.VALUES;
                        int length = assistants.length;
                        VoiceAssistant assistant = null;
                        for (int index = 0; index < length; index++) {
                            if (assistants[index].code == code) {
                                assistant = assistants[index];
                                break;
                            }
                        }
                        list.add(assistant);
                    }
                    // The two-argument ValueConsumer carries the parsed list with id 20. The
                    // single-assistant event uses 21.
                    this.dispatcher.post(new ValueConsumer(list, 20));
                    break;
                }
                int code = BindingAdapters.readByte(byArray, 0, 0);
                VoiceAssistant[] assistants = VoiceAssistant.VALUES;
                int length = assistants.length;
                for (int index = 0; index < length && assistants[index].code != code; index++) {}
                this.dispatcher.post(new ValueConsumer(21));
                break;
            }
        }
    }

    @Override
    public final void onFailed(Packet packet, ErrorCode errorCode) {
        switch (this.featureType) {
            default: {
                return;
            }
            case 3: {
                // Only a V3Packet has the header command this branch needs. Any other Packet is
                // logged under a tag naming the feature and dropped without posting.
                if (!(packet instanceof V3Packet)) {
                    Log.w("V3HandsetServicePlugin", "[onFailed] Packet is not a V3Packet.");
                    return;
                }
                int n = ((V3Packet) packet).header.command;
                if (n != 0) return;
                this.dispatcher.post(new ValueConsumer(15));
                return;
            }
            case 2: {
                if (!(packet instanceof V3Packet)) {
                    Log.w("V3EarbudFitPlugin", "[onFailed] Packet is not a V3Packet.");
                    return;
                }
                int n = ((V3Packet) packet).header.command;
                if (n != 0) return;
                this.dispatcher.post(new PostingConsumer(0, errorCode));
                return;
            }
            case 1: {
                if (!(packet instanceof V3Packet)) {
                    Log.w("V3AudioCurationPlugin", "[onFailed] Packet is not a V3Packet.");
                    return;
                }
                this.sendCurationCommand(((V3Packet) packet).header.command, errorCode);
                return;
            }
            // Case 0 has no body and is the last label, so featureType 0 leaves the switch and
            // reaches the handling below. The default label returns first, so featureType 0 is the
            // only value that arrives there.
            case 0: 
        }
        if (!(packet instanceof V3Packet)) {
            Log.w("V3ANCPlugin", "[onFailed] Packet is not a V3Packet.");
            return;
        }
        int n = ((V3Packet) packet).header.command;
        // Same mapping as onSuccess for featureType 0: commands 1 through 7 post TaggedConsumer 1,
        // and every other command posts nothing.
        switch (n) {
            default: {
                return;
            }
            case 6: 
            case 7: {
                this.dispatcher.post(new TaggedConsumer(1));
                return;
            }
            case 4: 
            case 5: {
                this.dispatcher.post(new TaggedConsumer(1));
                return;
            }
            case 3: {
                this.dispatcher.post(new TaggedConsumer(1));
                return;
            }
            case 1: 
            case 2: 
        }
        this.dispatcher.post(new TaggedConsumer(1));
    }

    /**
     * Maps an audio-curation command number from onSuccess or onFailed to an error id and passes
     * it with errorCode to postError. Adjacent numbers often share an id: 3 and 4 give 3, and 23
     * and 24 give 15. Numbers 18 and 19, negatives and anything above 40 reach the default label
     * and post nothing.
     */
    public void sendCurationCommand(int n, ErrorCode errorCode) {
        Publisher listenerDispatcher = this.dispatcher;
        switch (n) {
            default: {
                return;
            }
            // Cases are listed from the highest command down. Ids rise with command number but
            // skip some values, for example 12 and 16, so each entry has to be read from its case
            // rather than worked out.
            case 39: 
            case 40: {
                listenerDispatcher.postError(27, errorCode);
                return;
            }
            case 38: {
                listenerDispatcher.postError(26, errorCode);
                return;
            }
            case 37: {
                listenerDispatcher.postError(25, errorCode);
                return;
            }
            case 35: 
            case 36: {
                listenerDispatcher.postError(24, errorCode);
                return;
            }
            case 34: {
                listenerDispatcher.postError(23, errorCode);
                return;
            }
            case 33: {
                listenerDispatcher.postError(22, errorCode);
                return;
            }
            case 31: 
            case 32: {
                listenerDispatcher.postError(21, errorCode);
                return;
            }
            case 30: {
                listenerDispatcher.postError(20, errorCode);
                return;
            }
            case 28: 
            case 29: {
                listenerDispatcher.postError(19, errorCode);
                return;
            }
            case 26: 
            case 27: {
                listenerDispatcher.postError(18, errorCode);
                return;
            }
            case 25: {
                listenerDispatcher.postError(17, errorCode);
                return;
            }
            case 23: 
            case 24: {
                listenerDispatcher.postError(15, errorCode);
                return;
            }
            case 22: {
                listenerDispatcher.postError(14, errorCode);
                return;
            }
            case 20: 
            case 21: {
                listenerDispatcher.postError(13, errorCode);
                return;
            }
            case 17: {
                listenerDispatcher.postError(11, errorCode);
                return;
            }
            case 15: 
            case 16: {
                listenerDispatcher.postError(10, errorCode);
                return;
            }
            case 13: 
            case 14: {
                listenerDispatcher.postError(9, errorCode);
                return;
            }
            case 12: {
                listenerDispatcher.postError(8, errorCode);
                return;
            }
            case 10: 
            case 11: {
                listenerDispatcher.postError(7, errorCode);
                return;
            }
            case 8: 
            case 9: {
                listenerDispatcher.postError(6, errorCode);
                return;
            }
            case 7: {
                listenerDispatcher.postError(5, errorCode);
                return;
            }
            case 5: 
            case 6: {
                listenerDispatcher.postError(4, errorCode);
                return;
            }
            case 3: 
            case 4: {
                listenerDispatcher.postError(3, errorCode);
                return;
            }
            case 2: {
                listenerDispatcher.postError(2, errorCode);
                return;
            }
            // Commands 0 and 1 have no body and are the last labels, so they fall out of the
            // switch to postError(1) below. The default label has already returned for unlisted
            // numbers.
            case 0: 
            case 1: 
        }
        listenerDispatcher.postError(1, errorCode);
    }

    @Override
    public final void registerListener() {
        switch (this.featureType) {
            default: {
                EventBus.getInstance().register(this.dispatcher);
                return;
            }
            case 3: 
            case 2: 
            case 1: 
        }
        EventBus.getInstance().register(this.dispatcher);
    }

    @Override
    public final void unregisterListener() {
        switch (this.featureType) {
            default: {
                EventBus.getInstance().unregister(this.dispatcher);
                return;
            }
            case 3: 
            case 2: 
            case 1: 
        }
        EventBus.getInstance().unregister(this.dispatcher);
    }
}
