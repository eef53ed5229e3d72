/*
 * Holds one ModelInformation constant for the Yamaha TW-E3A, built once when the class loads. The
 * abstract class has no instance members and only hosts this constant. The constant bundles the
 * advertised names, a separate left/right channel layout, a battery table, identity and firmware
 * settings, and the packet classes the model accepts.
 */
package app.devices;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.FwUpdateProtocol;
import app.device.model.ModelInformation;
import app.frame.ControlPacket;
import app.frame.ModeBaseFrame;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.publication.DeviceIdentity;
import app.touch.GradientCurve;
import data.types.Version;
import X5.MapUtils;
import j6.ReflectionFactory;
import audio.Side;
import kotlin.Pair;
import core.ParamId;

/**
 * Device profile for the Yamaha TW-E3A.
 */
public abstract class YamahaTwE3aProfile {

	/**
	 * The three names cover the pair and each earbud, told apart by an R or L suffix. The battery
	 * pairs list ParamId keys in rising order against levels 0 to 100 in steps of ten, then end
	 * with a -1 key that again maps to 100. Each supported packet class is turned into a Kotlin
	 * class object and keyed to Version.ZERO.
	 */
	public static final ModelInformation profileTwE3a = new ModelInformation(
			new String[]{"Yamaha TW-E3A", "Yamaha TW-E3A R", "Yamaha TW-E3A L"},
			ChannelLayout.Separate,
			"TW-E3A",
			new Side[]{Side.LEFT, Side.RIGHT},
			// battery level table
			new GradientCurve(new Pair[]{
					new Pair(new ParamId((short) 3320), 0f),
					new Pair(new ParamId((short) 3650), 10f),
					new Pair(new ParamId((short) 3700), 20f),
					new Pair(new ParamId((short) 3730), 30f),
					new Pair(new ParamId((short) 3750), 40f),
					new Pair(new ParamId((short) 3780), 50f),
					new Pair(new ParamId((short) 3820), 60f),
					new Pair(new ParamId((short) 3858), 70f),
					new Pair(new ParamId((short) 3886), 80f),
					new Pair(new ParamId((short) 3936), 90f),
					new Pair(new ParamId((short) 4030), 100f),
					new Pair(new ParamId((short) -1), 100f)
			}),
			DeviceIdentity.OLD,
			FirmwareVersion.V1,
			FwUpdateProtocol.ESPL_DFU,
			false,
			false,
			null,
			MapUtils.toMap(new Pair[]{
					new Pair(ReflectionFactory.getOrCreateKotlinClass(PositionPacket.class), Version.ZERO),
					new Pair(ReflectionFactory.getOrCreateKotlinClass(ControlPacket.class), Version.ZERO),
					new Pair(ReflectionFactory.getOrCreateKotlinClass(ModeBaseFrame.class), Version.ZERO),
					new Pair(ReflectionFactory.getOrCreateKotlinClass(NamePacket.class), Version.ZERO)
			}),
			null,
			null,
			14080
	);
}
