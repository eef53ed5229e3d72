/*
 * Builds the Yamaha TW-ES5A model description as a single static ModelInformation, created once at
 * class initialization. One display name and the code TW-ES5A go with a Separate layout and both
 * sides. These are followed by a gradient curve, a null identity with FirmwareVersion.V1, false
 * then true for the two flags, and a map of twelve frame classes each set to Version.ZERO. If the
 * ModelInformation constructor threw, class initialization would fail with
 * ExceptionInInitializerError, and every later use of the class would fail as well.
 */
package app.devices;

import collections.MapUtils;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.frame.PayloadCommandPacket;
import app.frame.BaseFrame;
import app.frame.ControlPacket;
import app.frame.CountPacket;
import app.frame.DevicePacket;
import app.frame.ExtendedPacket;
import app.frame.LongPacket;
import app.frame.ModeBaseFrame;
import app.frame.TogglePacket;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.frame.ValuePacket;
import app.touch.GradientCurve;
import data.types.Version;
import reflection.ClassRefs;
import audio.Side;
import kotlin.Pair;
import core.ParamId;

/**
 * Abstract without instance members, so only the static field is meant to be used.
 */
public abstract class YamahaTwEs5aProfile {

    /**
     * The curve starts at ParamId 2997 for 0 and rises in steps of 10 to 4069 for 100, with no
     * entry at 5, then ends with the -1 pair at 100. The map is built with MapUtils.mapOf from
     * twelve Pair objects whose keys come from ClassRefs.of, and each frame class is listed once.
     * The closing 13728 is passed unchanged as the last argument, after two nulls whose meaning is
     * fixed by their position.
     */
    public static final ModelInformation profile = new ModelInformation(
            new String[] { "Yamaha TW-ES5A" },
            ChannelLayout.Separate,
            "TW-ES5A",
            new Side[] { Side.LEFT, Side.RIGHT },
            new GradientCurve(
                    new Pair[] {
                            new Pair(new ParamId((short) 2997), 0.0f),
                            new Pair(new ParamId((short) 3670), 10.0f),
                            new Pair(new ParamId((short) 3718), 20.0f),
                            new Pair(new ParamId((short) 3751), 30.0f),
                            new Pair(new ParamId((short) 3778), 40.0f),
                            new Pair(new ParamId((short) 3807), 50.0f),
                            new Pair(new ParamId((short) 3853), 60.0f),
                            new Pair(new ParamId((short) 3902), 70.0f),
                            new Pair(new ParamId((short) 3940), 80.0f),
                            new Pair(new ParamId((short) 4000), 90.0f),
                            new Pair(new ParamId((short) 4069), 100.0f),
                            new Pair(new ParamId((short) -1), 100.0f)
                    }
            ),
            null,
            FirmwareVersion.V1,
            null,
            false,
            true,
            null,
            MapUtils.mapOf(
                    new Pair(ClassRefs.of(LongPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(PositionPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ControlPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ModeBaseFrame.class), Version.ZERO),
                    new Pair(ClassRefs.of(DevicePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(NamePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ExtendedPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(BaseFrame.class), Version.ZERO),
                    new Pair(ClassRefs.of(TogglePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(CountPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ValuePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(PayloadCommandPacket.class), Version.ZERO)
            ),
            null,
            null,
            13728
    );

}
