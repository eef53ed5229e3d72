/*
 * Defines the Yamaha TW-E7B model description as one static ModelInformation constant, built
 * during class initialization and read through the static field. The entry pairs one display name
 * with the code TW-E7B, a Separate layout and the LEFT and RIGHT sides. After these come a
 * gradient curve, a null identity with FirmwareVersion.V1, and true followed by false for the two
 * boolean arguments. Its frame map lists eleven packet and frame classes.
 */
package app.devices;

import collections.MapUtils;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.frame.BaseFrame;
import app.frame.BasePacket;
import app.frame.TogglePacket;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.ExtendedPacket;
import app.frame.LongPacket;
import app.frame.ModeBaseFrame;
import app.frame.NameDevicePacket;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.touch.GradientCurve;
import data.types.Version;
import reflection.ClassRefs;
import audio.Side;
import kotlin.Pair;
import core.ParamId;

/**
 * Abstract and holding no instance state, the class exists only to expose the profile constant.
 */
public abstract class YamahaTwE7bProfile {

    /**
     * The curve holds twelve pairs plus the closing -1 pair: ParamIds climb from 3000 to 4019
     * while the floats run 0, 5, 10 and then every 10 up to 100, so the 5 point between 3350 and
     * 3639 gives the low range a finer entry. Every class in the map, from LongPacket to
     * BasePacket, is paired with Version.ZERO, so adding a class means adding another Pair along
     * with the matching import. Argument positions decide meaning, so the true and false flags
     * must not be swapped.
     */
    public static final ModelInformation profile = new ModelInformation(
            new String[] { "Yamaha TW-E7B" },
            ChannelLayout.Separate,
            "TW-E7B",
            new Side[] { Side.LEFT, Side.RIGHT },
            new GradientCurve(
                    new Pair[] {
                            new Pair(new ParamId((short) 3000), 0.0f),
                            new Pair(new ParamId((short) 3350), 5.0f),
                            new Pair(new ParamId((short) 3639), 10.0f),
                            new Pair(new ParamId((short) 3690), 20.0f),
                            new Pair(new ParamId((short) 3726), 30.0f),
                            new Pair(new ParamId((short) 3747), 40.0f),
                            new Pair(new ParamId((short) 3774), 50.0f),
                            new Pair(new ParamId((short) 3815), 60.0f),
                            new Pair(new ParamId((short) 3856), 70.0f),
                            new Pair(new ParamId((short) 3899), 80.0f),
                            new Pair(new ParamId((short) 3955), 90.0f),
                            new Pair(new ParamId((short) 4019), 100.0f),
                            new Pair(new ParamId((short) -1), 100.0f)
                    }
            ),
            null,
            FirmwareVersion.V1,
            null,
            true,
            false,
            null,
            MapUtils.mapOf(
                    new Pair(ClassRefs.of(LongPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(PositionPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ControlPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ModeBaseFrame.class), Version.ZERO),
                    new Pair(ClassRefs.of(DevicePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(NamePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(NameDevicePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(ExtendedPacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(BaseFrame.class), Version.ZERO),
                    new Pair(ClassRefs.of(TogglePacket.class), Version.ZERO),
                    new Pair(ClassRefs.of(BasePacket.class), Version.ZERO)
            ),
            null,
            null,
            13984
    );

}
