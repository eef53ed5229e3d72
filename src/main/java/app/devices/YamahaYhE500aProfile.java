/*
 * Defines the Yamaha YH-E500A model description as one static ModelInformation constant,
 * initialized together with the class. Two display names map to the single code YH-E500A, and
 * unlike the other profiles here it uses the Overhead layout and lists only the RIGHT side. It
 * passes DeviceIdentity.OLD and FirmwareVersion.V1, sets both flags to false, and lists five frame
 * classes at Version.ZERO.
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
 * Abstract with no instance members, so the class is only a holder for the profile.
 */
public abstract class YamahaYhE500aProfile {

    /**
     * The side array has a single element, so anything iterating over this profile's sides sees
     * RIGHT alone. The curve goes from ParamId 3122 at 0 through an entry at 5 up to 4061 at 100,
     * and its ParamId column never decreases before the closing -1 pair at 100. The frame map and
     * the trailing 14208 match the positional slots used by the other ModelInformation calls.
     */
    public static final ModelInformation profile = new ModelInformation(
            new String[] { "Yamaha YH-E500A", "Yamaha HP-E500A" },
            ChannelLayout.Overhead,
            "YH-E500A",
            new Side[] { Side.RIGHT },
            new GradientCurve(
                    new Pair[] {
                            new Pair(new ParamId((short) 3122), 0.0f),
                            new Pair(new ParamId((short) 3676), 5.0f),
                            new Pair(new ParamId((short) 3718), 10.0f),
                            new Pair(new ParamId((short) 3754), 20.0f),
                            new Pair(new ParamId((short) 3771), 30.0f),
                            new Pair(new ParamId((short) 3791), 40.0f),
                            new Pair(new ParamId((short) 3819), 50.0f),
                            new Pair(new ParamId((short) 3819), 60.0f),
                            new Pair(new ParamId((short) 3879), 70.0f),
                            new Pair(new ParamId((short) 3930), 80.0f),
                            new Pair(new ParamId((short) 3970), 90.0f),
                            new Pair(new ParamId((short) 4061), 100.0f),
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
