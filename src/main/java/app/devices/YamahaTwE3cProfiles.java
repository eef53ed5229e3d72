/*
 * Builds one fixed device description as a static constant during class initialization, for other
 * code to read; nothing here runs logic. It bundles two name strings, a Separate channel layout
 * for the LEFT and RIGHT sides, a twelve-point table from raw parameter codes to percentages,
 * version values for nine command classes, a touch-function setting for each button pattern, and
 * gesture assignments for each action. Seven command classes carry Version.ZERO, while
 * SmallCommand and ShortCommandB carry 3.0.5. Each gesture list holds nine slots, the same count
 * as the button-pattern entries, and a null leaves that slot with no gesture for the action.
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
import app.touch.detail.AdvancedTouchCapability;
import data.types.ButtonPattern;
import data.types.Version;
import audio.Side;
import j6.q;
import plugin.ControlSettings;
import kotlin.Pair;
import core.ParamId;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import X5.i;
import X5.u_2;

/**
 * Declared abstract with only a static member, so callers read YamahaTwE3cProfiles.profile
 * directly rather than through an instance; because the whole value is built in the static
 * initializer, an exception thrown by any constructor below surfaces as an initialization error
 * the first time the class is touched.
 */
public abstract class YamahaTwE3cProfiles {
    /**
     * The curve rises steadily from code 3066 at 0 to 4076 at 100, and a final code of -1 also
     * maps to 100. The eight numbered patterns cover every combination of the two booleans and the
     * two policies, and Default repeats Pattern3's values. In the gesture table Rewind and Quieter
     * never share a gesture in the same slot: slot one gives Rewind TappedL2 and Quieter
     * LongPressL, slot three swaps them, and in slots six to nine one holds LongPressL while the
     * other is null. Forward and Louder mirror this with right-side gestures.
     */
    public static final ModelInformation profile = new ModelInformation(
            new String[]{"Yamaha TW-E3C"},
            ChannelLayout.Separate,
            "TW-E3C",
            new Side[]{Side.LEFT, Side.RIGHT},
            new GradientCurve(
                    new Pair[]{
                            new Pair(new ParamId((short) 3066), 0f),
                            new Pair(new ParamId((short) 3668), 10f),
                            new Pair(new ParamId((short) 3706), 20f),
                            new Pair(new ParamId((short) 3747), 30f),
                            new Pair(new ParamId((short) 3779), 40f),
                            new Pair(new ParamId((short) 3814), 50f),
                            new Pair(new ParamId((short) 3857), 60f),
                            new Pair(new ParamId((short) 3902), 70f),
                            new Pair(new ParamId((short) 3948), 80f),
                            new Pair(new ParamId((short) 4009), 90f),
                            new Pair(new ParamId((short) 4076), 100f),
                            new Pair(new ParamId((short) -1), 100f)
                    }
            ),
            null,
            null,
            null,
            false,
            true,
            new ControlSettings(2),
            u_2.U(
                    new Pair(q.a(RangePacket.class), Version.ZERO),
                    new Pair(q.a(ExtraCapabilityN.class), Version.ZERO),
                    new Pair(q.a(ReplyCommand.class), Version.ZERO),
                    new Pair(q.a(ExtCommand.class), Version.ZERO),
                    new Pair(q.a(ShortExtCommand.class), Version.ZERO),
                    new Pair(q.a(RawCommand.class), Version.ZERO),
                    new Pair(q.a(SmallCommand.class), new Version((short) 3, (byte) 0, (byte) 5)),
                    new Pair(q.a(CodeCommand.class), Version.ZERO),
                    new Pair(q.a(ShortCommandB.class), new Version((short) 3, (byte) 0, (byte) 5))
            ),
            u_2.U(
                    new Pair(
                            ButtonPattern.Pattern1,
                            new TouchFunction(false, true, BoolPolicy.A)
                    ),
                    new Pair(
                            ButtonPattern.Pattern2,
                            new TouchFunction(false, true, BoolPolicy.B)
                    ),
                    new Pair(
                            ButtonPattern.Pattern3,
                            new TouchFunction(true, true, BoolPolicy.A)
                    ),
                    new Pair(
                            ButtonPattern.Pattern4,
                            new TouchFunction(true, true, BoolPolicy.B)
                    ),
                    new Pair(
                            ButtonPattern.Pattern5,
                            new TouchFunction(false, false, BoolPolicy.A)
                    ),
                    new Pair(
                            ButtonPattern.Pattern6,
                            new TouchFunction(false, false, BoolPolicy.B)
                    ),
                    new Pair(
                            ButtonPattern.Pattern7,
                            new TouchFunction(true, false, BoolPolicy.A)
                    ),
                    new Pair(
                            ButtonPattern.Pattern8,
                            new TouchFunction(true, false, BoolPolicy.B)
                    ),
                    new Pair(
                            ButtonPattern.Default,
                            new TouchFunction(true, true, BoolPolicy.A)
                    )
            ),
            new AdvancedTouchCapability(
                    i.O(
                            CollectionsKt.listOf(
                                    i.O(
                                            new Pair(
                                                    i.P(Action.Power),
                                                    i.P(
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s,
                                                            Gesture.LongPressLR7s
                                                    )
                                            ),
                                            new Pair(
                                                    new ArrayList(),
                                                    new ArrayList()
                                            )
                                    )
                            ),
                            i.O(
                                    i.O(
                                            new Pair(
                                                    i.P(
                                                            Action.Play,
                                                            Action.Pause
                                                    ),
                                                    i.P(
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL2,
                                                            Gesture.TappedL2,
                                                            Gesture.TappedL2,
                                                            Gesture.TappedL2
                                                    )
                                            ),
                                            new Pair(
                                                    new ArrayList(),
                                                    new ArrayList()
                                            )
                                    ),
                                    i.O(
                                            new Pair(
                                                    i.P(Action.Rewind),
                                                    i.P(
                                                            Gesture.TappedL2,
                                                            Gesture.TappedL2,
                                                            Gesture.LongPressL,
                                                            Gesture.TappedL2,
                                                            Gesture.LongPressL,
                                                            null,
                                                            Gesture.LongPressL,
                                                            null,
                                                            Gesture.LongPressL
                                                    )
                                            ),
                                            new Pair(
                                                    i.P(Action.Forward),
                                                    i.P(
                                                            Gesture.TappedR2,
                                                            Gesture.TappedR2,
                                                            Gesture.LongPressR,
                                                            Gesture.TappedR2,
                                                            Gesture.LongPressR,
                                                            null,
                                                            Gesture.LongPressR,
                                                            null,
                                                            Gesture.LongPressR
                                                    )
                                            )
                                    ),
                                    i.O(
                                            new Pair(
                                                    i.P(Action.Quieter),
                                                    i.P(
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.TappedL2,
                                                            Gesture.LongPressL,
                                                            Gesture.TappedL2,
                                                            Gesture.LongPressL,
                                                            null,
                                                            Gesture.LongPressL,
                                                            null
                                                    )
                                            ),
                                            new Pair(
                                                    i.P(Action.Louder),
                                                    i.P(
                                                            Gesture.LongPressR,
                                                            Gesture.LongPressR,
                                                            Gesture.TappedR2,
                                                            Gesture.LongPressR,
                                                            Gesture.TappedR2,
                                                            Gesture.LongPressR,
                                                            null,
                                                            Gesture.LongPressR,
                                                            null
                                                    )
                                            )
                                    )
                            ),
                            i.O(
                                    i.O(
                                            new Pair(
                                                    i.P(Action.PhonePickUp),
                                                    i.P(
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL,
                                                            Gesture.TappedL2,
                                                            Gesture.TappedL2,
                                                            Gesture.TappedL2,
                                                            Gesture.TappedL2
                                                    )
                                            ),
                                            new Pair(
                                                    i.P(Action.PhoneHangUp),
                                                    i.P(
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL,
                                                            Gesture.LongPressL
                                                    )
                                            )
                                    ),
                                    i.O(
                                            new Pair(
                                                    i.P(Action.CallReject),
                                                    i.P(
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3
                                                    )
                                            ),
                                            new Pair(
                                                    i.P(Action.VoiceAssistant),
                                                    i.P(
                                                            Gesture.TappedL3,
                                                            null,
                                                            null,
                                                            Gesture.TappedL3,
                                                            Gesture.TappedL3,
                                                            null,
                                                            null,
                                                            Gesture.TappedL3,
                                                            Gesture.TappedL3
                                                    )
                                            )
                                    )
                            ),
                            CollectionsKt.listOf(
                                    i.O(
                                            new Pair(
                                                    i.P(Action.GamingMode),
                                                    i.P(
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3,
                                                            Gesture.TappedR3
                                                    )
                                            ),
                                            new Pair(
                                                    i.P(Action.AmbientSound),
                                                    i.P(
                                                            Gesture.TappedR,
                                                            Gesture.TappedR,
                                                            Gesture.TappedR,
                                                            Gesture.TappedR,
                                                            Gesture.TappedR,
                                                            Gesture.TappedR2,
                                                            Gesture.TappedR2,
                                                            Gesture.TappedR2,
                                                            Gesture.TappedR2
                                                    )
                                            )
                                    )
                            ),
                            CollectionsKt.listOf(
                                    i.O(
                                            new Pair(
                                                    i.P(Action.Pairing),
                                                    i.P(
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s,
                                                            Gesture.LongPressLR3s
                                                    )
                                            ),
                                            new Pair(
                                                    new ArrayList(),
                                                    new ArrayList()
                                            )
                                    )
                            )
                    )
            ),
            480
    );
}
