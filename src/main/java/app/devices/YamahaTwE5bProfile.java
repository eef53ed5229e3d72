/*
 * Defines the Yamaha TW-E5B model description as one static ModelInformation constant, built once
 * when the class is first initialized. The constructor call passes, in order, the display names, a
 * Separate channel layout, a short model code, the LEFT and RIGHT sides, a gradient curve table,
 * several null or boolean settings, a map from frame classes to versions, and a closing integer.
 * Other code reads the profile through the static field, and nothing here is computed at runtime
 * beyond building these objects.
 */
package app.devices;

import collections.MapUtils;

import app.device.model.ChannelLayout;
import app.device.model.ModelInformation;
import app.frame.BaseFrame;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.LongPacket;
import app.frame.ModeBaseFrame;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.frame.TimePacket;
import app.touch.GradientCurve;
import data.types.Version;
import reflection.ClassRefs;
import audio.Side;
import kotlin.Pair;
import core.ParamId;

/**
 * Declared abstract and given no constructor or instance members, so it serves only as a holder
 * for the static profile and is not meant to be created as an object.
 */
public abstract class YamahaTwE5bProfile {

    /**
     * The meaning of each argument comes from its position alone, since most are nulls, booleans
     * or arrays, so the order must match the ModelInformation constructor exactly; swapping the
     * two booleans would still compile. The curve lists eleven ParamId values, each larger than
     * the last, against floats from 0 to 100 in steps of 10, then a final pair of -1 with 100. All
     * eight frame classes in the map share Version.ZERO, and the trailing 13792 is passed as
     * given.
     */
    public static final ModelInformation profile = new ModelInformation(
            new String[] { "Yamaha TW-E5B" },
            ChannelLayout.Separate,
            "TW-E5B",
            new Side[] { Side.LEFT, Side.RIGHT },
            new GradientCurve(
                    new Pair[] {
                            new Pair(new ParamId((short) 3066), 0.0f),
                            new Pair(new ParamId((short) 3668), 10.0f),
                            new Pair(new ParamId((short) 3706), 20.0f),
                            new Pair(new ParamId((short) 3747), 30.0f),
                            new Pair(new ParamId((short) 3779), 40.0f),
                            new Pair(new ParamId((short) 3814), 50.0f),
                            new Pair(new ParamId((short) 3857), 60.0f),
                            new Pair(new ParamId((short) 3902), 70.0f),
                            new Pair(new ParamId((short) 3948), 80.0f),
                            new Pair(new ParamId((short) 4009), 90.0f),
                            new Pair(new ParamId((short) 4076), 100.0f),
                            new Pair(new ParamId((short) -1), 100.0f)
                    }
            ),
            null,
            null,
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
                    new Pair(ClassRefs.of(BaseFrame.class), Version.ZERO),
                    new Pair(ClassRefs.of(TimePacket.class), Version.ZERO)
            ),
            null,
            null,
            13792
    );

}
