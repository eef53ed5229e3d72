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
import kotlin.jvm.internal.Reflection;
import plugin.ControlSettings;
import kotlin.Pair;
import core.ParamId;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;

/**
 * Holder for one static profile and nothing else. It is declared abstract so it is never
 * instantiated directly, and all access goes through the static field.
 */
public abstract class YamahaTwE3cProfiles {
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
            MapsKt.mapOf(
                    new Pair(Reflection.getOrCreateKotlinClass(RangePacket.class), Version.ZERO),
                    new Pair(Reflection.getOrCreateKotlinClass(ExtraCapabilityN.class), Version.ZERO),
                    new Pair(Reflection.getOrCreateKotlinClass(ReplyCommand.class), Version.ZERO),
                    new Pair(Reflection.getOrCreateKotlinClass(ExtCommand.class), Version.ZERO),
                    new Pair(Reflection.getOrCreateKotlinClass(ShortExtCommand.class), Version.ZERO),
                    new Pair(Reflection.getOrCreateKotlinClass(RawCommand.class), Version.ZERO),
                    new Pair(Reflection.getOrCreateKotlinClass(SmallCommand.class), new Version((short) 3, (byte) 0, (byte) 5)),
                    new Pair(Reflection.getOrCreateKotlinClass(CodeCommand.class), Version.ZERO),
                    new Pair(Reflection.getOrCreateKotlinClass(ShortCommandB.class), new Version((short) 3, (byte) 0, (byte) 5))
            ),
            MapsKt.mapOf(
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
                    CollectionsKt.listOf(
                            CollectionsKt.listOf(
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(Action.Power),
                                                    CollectionsKt.arrayListOf(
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
                            CollectionsKt.listOf(
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(
                                                            Action.Play,
                                                            Action.Pause
                                                    ),
                                                    CollectionsKt.arrayListOf(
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
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(Action.Rewind),
                                                    CollectionsKt.arrayListOf(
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
                                                    CollectionsKt.arrayListOf(Action.Forward),
                                                    CollectionsKt.arrayListOf(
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
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(Action.Quieter),
                                                    CollectionsKt.arrayListOf(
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
                                                    CollectionsKt.arrayListOf(Action.Louder),
                                                    CollectionsKt.arrayListOf(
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
                            CollectionsKt.listOf(
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(Action.PhonePickUp),
                                                    CollectionsKt.arrayListOf(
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
                                                    CollectionsKt.arrayListOf(Action.PhoneHangUp),
                                                    CollectionsKt.arrayListOf(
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
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(Action.CallReject),
                                                    CollectionsKt.arrayListOf(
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
                                                    CollectionsKt.arrayListOf(Action.VoiceAssistant),
                                                    CollectionsKt.arrayListOf(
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
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(Action.GamingMode),
                                                    CollectionsKt.arrayListOf(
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
                                                    CollectionsKt.arrayListOf(Action.AmbientSound),
                                                    CollectionsKt.arrayListOf(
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
                                    CollectionsKt.listOf(
                                            new Pair(
                                                    CollectionsKt.arrayListOf(Action.Pairing),
                                                    CollectionsKt.arrayListOf(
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
