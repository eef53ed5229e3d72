/*
 * Builds, once during class initialisation, a single ModelInformation constant for a two-sided
 * earbud model. It sets the display name, channel layout, battery voltage curve, a version for
 * each of nine command classes, the touch behaviour of each button pattern and a gesture table
 * that assigns gestures to actions per pattern. The class is abstract and has no instance members,
 * so it only holds the profile field. Every local built in the static block feeds the single
 * constructor call at the end, which takes its arguments by position.
 */
package app.devices;

import app.command.CodeCommand;
import app.command.ExtCommand;
import app.command.ExtraCapabilityN;
import app.command.RangePacket;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.command.ShortCommandB;
import app.command.ShortExtCommand;
import app.command.SmallCommand;
import app.device.model.ChannelLayout;
import app.device.model.ModelInformation;
import app.touch.Action;
import app.touch.BoolPolicy;
import app.touch.Gesture;
import app.touch.GradientCurve;
import app.touch.TouchFunction;
import audio.Side;
import data.types.ButtonPattern;
import data.types.Version;
import app.touch.detail.AdvancedTouchCapability;
import kotlin.Pair;
import core.ParamId;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import plugin.ControlSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DashboardPage {
    /**
     * Assigned exactly once in the static block below, so any code that reads it after class
     * initialisation sees the fully built profile.
     */
    public static final ModelInformation profile;

    static {
        Object companion = ModelInformation.Companion;
        String[] names = {"Yamaha TW-E3CS"};
        ChannelLayout layout = ChannelLayout.Separate;
        Side[] sides = {Side.LEFT, Side.RIGHT};

        // Battery voltage (mV) to charge level (%)
        Pair[] batteryLevels = new Pair[12];
        // Keys rise strictly from 3066 to 4076 while the charge values climb by ten, so a reading
        // of 3706 pairs with 20 and 3902 with 70.
        batteryLevels[0] = new Pair(new ParamId((short) 3066), 0.0F);
        batteryLevels[1] = new Pair(new ParamId((short) 3668), 10.0F);
        batteryLevels[2] = new Pair(new ParamId((short) 3706), 20.0F);
        batteryLevels[3] = new Pair(new ParamId((short) 3747), 30.0F);
        batteryLevels[4] = new Pair(new ParamId((short) 3779), 40.0F);
        batteryLevels[5] = new Pair(new ParamId((short) 3814), 50.0F);
        batteryLevels[6] = new Pair(new ParamId((short) 3857), 60.0F);
        batteryLevels[7] = new Pair(new ParamId((short) 3902), 70.0F);
        batteryLevels[8] = new Pair(new ParamId((short) 3948), 80.0F);
        batteryLevels[9] = new Pair(new ParamId((short) 4009), 90.0F);
        batteryLevels[10] = new Pair(new ParamId((short) 4076), 100.0F);
        // The last entry repeats 100 under key -1 and closes the table, which gives the curve
        // twelve points.
        batteryLevels[11] = new Pair(new ParamId((short) -1), 100.0F);
        GradientCurve curve = new GradientCurve(batteryLevels);

        ControlSettings settings = new ControlSettings(3);

        Version zero = Version.ZERO;
        Pair[] commandPairs = new Pair[9];
        // All nine command classes map to the same Version.ZERO. mapOf keeps the last value for a
        // repeated key, but the nine keys here are distinct, so the map ends up with nine entries.
        KClass rawCommand = Reflection.getOrCreateKotlinClass(RawCommand.class);
        commandPairs[0] = new Pair(rawCommand, zero);
        KClass shortCommand = Reflection.getOrCreateKotlinClass(ShortCommandB.class);
        commandPairs[1] = new Pair(shortCommand, zero);
        KClass codeCommand = Reflection.getOrCreateKotlinClass(CodeCommand.class);
        commandPairs[2] = new Pair(codeCommand, zero);
        KClass extCommand = Reflection.getOrCreateKotlinClass(ExtCommand.class);
        commandPairs[3] = new Pair(extCommand, zero);
        KClass extraCapability = Reflection.getOrCreateKotlinClass(ExtraCapabilityN.class);
        commandPairs[4] = new Pair(extraCapability, zero);
        KClass rangePacket = Reflection.getOrCreateKotlinClass(RangePacket.class);
        commandPairs[5] = new Pair(rangePacket, zero);
        KClass replyCommand = Reflection.getOrCreateKotlinClass(ReplyCommand.class);
        commandPairs[6] = new Pair(replyCommand, zero);
        KClass shortExtCommand = Reflection.getOrCreateKotlinClass(ShortExtCommand.class);
        commandPairs[7] = new Pair(shortExtCommand, zero);
        KClass smallCommand = Reflection.getOrCreateKotlinClass(SmallCommand.class);
        commandPairs[8] = new Pair(smallCommand, zero);
        Map commandVersions = MapsKt.mapOf(commandPairs);

        BoolPolicy policyA = BoolPolicy.A;
        BoolPolicy policyB = BoolPolicy.B;
        Pair[] patternPairs = new Pair[9];
        // The eight numbered patterns cover every combination of the two flags and the two
        // policies exactly once. For example, Pattern5 is (false, false, A) and Pattern8 is (true,
        // false, B).
        patternPairs[0] = new Pair(ButtonPattern.Pattern1, new TouchFunction(false, true, policyA));
        patternPairs[1] = new Pair(ButtonPattern.Pattern2, new TouchFunction(false, true, policyB));
        patternPairs[2] = new Pair(ButtonPattern.Pattern3, new TouchFunction(true, true, policyA));
        patternPairs[3] = new Pair(ButtonPattern.Pattern4, new TouchFunction(true, true, policyB));
        patternPairs[4] = new Pair(ButtonPattern.Pattern5, new TouchFunction(false, false, policyA));
        patternPairs[5] = new Pair(ButtonPattern.Pattern6, new TouchFunction(false, false, policyB));
        patternPairs[6] = new Pair(ButtonPattern.Pattern7, new TouchFunction(true, false, policyA));
        patternPairs[7] = new Pair(ButtonPattern.Pattern8, new TouchFunction(true, false, policyB));
        // Default takes the same arguments as Pattern3, (true, true, A).
        patternPairs[8] = new Pair(ButtonPattern.Default, new TouchFunction(true, true, policyA));
        Map buttonPatterns = MapsKt.mapOf(patternPairs);

        Gesture longPressLR7s = Gesture.LongPressLR7s;
        Gesture tappedL = Gesture.TappedL;
        Gesture tappedL2 = Gesture.TappedL2;
        Gesture longPressL = Gesture.LongPressL;
        Gesture tappedR2 = Gesture.TappedR2;
        Gesture longPressR = Gesture.LongPressR;
        Gesture tappedR3 = Gesture.TappedR3;
        Gesture tappedL3 = Gesture.TappedL3;
        Gesture tappedR = Gesture.TappedR;
        Gesture longPressLR3s = Gesture.LongPressLR3s;

        // Each gesture list has one entry per button pattern
        Pair[] powerPairs = new Pair[2];
        // Each pair links an action list to a nine-slot gesture list, and power uses the
        // seven-second two-side long press in all nine slots.
        powerPairs[0] = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.Power}),
                CollectionsKt.arrayListOf(new Gesture[]{longPressLR7s, longPressLR7s, longPressLR7s, longPressLR7s, longPressLR7s, longPressLR7s, longPressLR7s, longPressLR7s, longPressLR7s}));
        // The second pair holds two empty lists, so this sublist carries one real action beside an
        // empty pair; the pairing group below has the same shape.
        powerPairs[1] = new Pair(new ArrayList<>(), new ArrayList<>());
        // Groups are lists of sublists of pairs: the power group wraps one sublist, while the
        // media group below holds three.
        List powerGroup = CollectionsKt.listOf(CollectionsKt.listOf(powerPairs));

        Pair[] playPairs = new Pair[2];
        // Slots 1 to 5 use a single left tap and slots 6 to 9 a double left tap.
        playPairs[0] = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.Play, Action.Pause}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedL, tappedL, tappedL, tappedL, tappedL, tappedL2, tappedL2, tappedL2, tappedL2}));
        playPairs[1] = new Pair(new ArrayList<>(), new ArrayList<>());
        List playList = CollectionsKt.listOf(playPairs);

        // Within each slot, the left-side actions play, rewind and quieter never share a gesture.
        // Slot 1 gives them single tap, double tap and long press, and slot 3 gives single tap,
        // long press and double tap. In slots 6 to 9 one of rewind or quieter is null while the
        // other takes the long press.
        Pair rewind = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.Rewind}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedL2, tappedL2, longPressL, tappedL2, longPressL, null, longPressL, null, longPressL}));
        // Mirrors rewind on the right side, with the same null slots 6 and 8.
        Pair forward = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.Forward}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedR2, tappedR2, longPressR, tappedR2, longPressR, null, longPressR, null, longPressR}));
        List seekList = CollectionsKt.listOf(new Pair[]{rewind, forward});

        // Quieter is null at slots 7 and 9, where rewind holds a long press, and has a long press
        // at slots 6 and 8, where rewind is null.
        Pair quieter = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.Quieter}),
                CollectionsKt.arrayListOf(new Gesture[]{longPressL, longPressL, tappedL2, longPressL, tappedL2, longPressL, null, longPressL, null}));
        Pair louder = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.Louder}),
                CollectionsKt.arrayListOf(new Gesture[]{longPressR, longPressR, tappedR2, longPressR, tappedR2, longPressR, null, longPressR, null}));
        // The media group's three sublists are play/pause, seek and volume, in that order.
        List mediaGroup = CollectionsKt.listOf(new List[]{playList, seekList, CollectionsKt.listOf(new Pair[]{quieter, louder})});

        // Pick-up reuses the exact slot layout of play/pause, and hang-up uses the left long press
        // in every slot.
        Pair pickUp = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.PhonePickUp}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedL, tappedL, tappedL, tappedL, tappedL, tappedL2, tappedL2, tappedL2, tappedL2}));
        Pair hangUp = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.PhoneHangUp}),
                CollectionsKt.arrayListOf(new Gesture[]{longPressL, longPressL, longPressL, longPressL, longPressL, longPressL, longPressL, longPressL, longPressL}));
        List callList = CollectionsKt.listOf(new Pair[]{pickUp, hangUp});

        Pair[] callExtraPairs = new Pair[2];
        callExtraPairs[0] = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.CallReject}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3}));
        // Voice assistant has a triple left tap in slots 1, 4, 5, 8 and 9 and null in slots 2, 3,
        // 6 and 7.
        callExtraPairs[1] = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.VoiceAssistant}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedL3, null, null, tappedL3, tappedL3, null, null, tappedL3, tappedL3}));
        List callGroup = CollectionsKt.listOf(new List[]{callList, CollectionsKt.listOf(callExtraPairs)});

        Pair[] modePairs = new Pair[2];
        // Gaming mode has the same all-slot triple right tap as call reject but sits in a
        // different group.
        modePairs[0] = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.GamingMode}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3, tappedR3}));
        // Like play/pause, ambient sound switches from single to double tap at slot 6, here on the
        // right side.
        modePairs[1] = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.AmbientSound}),
                CollectionsKt.arrayListOf(new Gesture[]{tappedR, tappedR, tappedR, tappedR, tappedR, tappedR2, tappedR2, tappedR2, tappedR2}));
        List modeGroup = CollectionsKt.listOf(CollectionsKt.listOf(modePairs));

        Pair[] pairingPairs = new Pair[2];
        pairingPairs[0] = new Pair(
                CollectionsKt.arrayListOf(new Action[]{Action.Pairing}),
                CollectionsKt.arrayListOf(new Gesture[]{longPressLR3s, longPressLR3s, longPressLR3s, longPressLR3s, longPressLR3s, longPressLR3s, longPressLR3s, longPressLR3s, longPressLR3s}));
        pairingPairs[1] = new Pair(new ArrayList<>(), new ArrayList<>());

        // The five groups run power, media, call, mode, pairing. The pairing group is wrapped
        // inline with the same nesting as the power group.
        List groups = CollectionsKt.listOf(new List[]{powerGroup, mediaGroup, callGroup, modeGroup, CollectionsKt.listOf(CollectionsKt.listOf(pairingPairs))});
        AdvancedTouchCapability gestureTable = new AdvancedTouchCapability(groups);

        // Arguments are positional. The three nulls fill the slots that the other profile uses for
        // identity, firmware version and update protocol, so swapping two arguments of the same
        // type would still compile.
        profile = new ModelInformation(names, layout, "TW-E3CS", sides, curve, null, null, null, false, true, settings, commandVersions, buttonPatterns, gestureTable, 480);
    }
}
