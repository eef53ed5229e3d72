/*
 * Builds the model description for the Yamaha TW-E7A as a single static ModelInformation constant,
 * created when the class initializes. Three display names are accepted for the model, the plain
 * name plus R and L variants, and all of them share one model code, a Separate layout and both
 * sides. This profile passes DeviceIdentity.OLD and FirmwareVersion.V1 before a null and two false
 * flags, and its frame map holds five classes.
 */
package app.devices;

import collections.MapUtils;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.ModeBaseFrame;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.touch.GradientCurve;
import app.publication.DeviceIdentity;
import data.types.Version;
import reflection.ClassRefs;
import audio.Side;
import kotlin.Pair;
import core.ParamId;

/**
 * Abstract with no instance members, so the class only carries the static constant.
 */
public abstract class YamahaTwE7aProfile {

    /**
     * The curve rises from ParamId 3000 at 0 to 4050 at 100, with an extra entry at 5 between the
     * 0 and 10 points, so the steps are finer at the low end; both columns ascend until the
     * closing pair of -1 with 100. Each of the five frame classes maps to Version.ZERO, and the
     * trailing 14208 is passed unchanged as the last argument.
     */
    public static final ModelInformation profile = new ModelInformation(
            new String[] { "Yamaha TW-E7A", "Yamaha TW-E7A R", "Yamaha TW-E7A L" },
            ChannelLayout.Separate,
            "TW-E7A",
            new Side[] { Side.LEFT, Side.RIGHT },
            new GradientCurve(
                    new Pair[] {
                            new Pair(new ParamId((short) 3000), 0.0f),
                            new Pair(new ParamId((short) 3515), 5.0f),
                            new Pair(new ParamId((short) 3620), 10.0f),
                            new Pair(new ParamId((short) 3685), 20.0f),
                            new Pair(new ParamId((short) 3730), 30.0f),
                            new Pair(new ParamId((short) 3760), 40.0f),
                            new Pair(new ParamId((short) 3785), 50.0f),
                            new Pair(new ParamId((short) 3835), 60.0f),
                            new Pair(new ParamId((short) 3870), 70.0f),
                            new Pair(new ParamId((short) 3925), 80.0f),
                            new Pair(new ParamId((short) 3980), 90.0f),
                            new Pair(new ParamId((short) 4050), 100.0f),
                            new Pair(new ParamId((short) -1), 100.0f)
                    }
            ),
            DeviceIdentity.OLD,
            FirmwareVersion.V1,
            null,
            false,
            false,
            null,
            MapUtils.mapOf(
                    new Pair(ClassRefs.of(PositionPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ControlPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ModeBaseFrame.class), Version.ZERO),
                    new Pair(ClassRefs.of(DevicePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(NamePacket.class), Version.ZERO)
            ),
            null,
            null,
            14208
    );

}
