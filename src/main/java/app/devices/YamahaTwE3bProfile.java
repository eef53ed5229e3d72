/*
 * Defines two static ModelInformation constants, one for the TW-E3B and one for the TW-E3BY, and
 * builds the second from the first's fields. Static initializers run in declaration order, so
 * profileTwE3b is fully built before profileTwE3by reads from it. The class holds no other state.
 */
package app.devices;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.FwUpdateProtocol;
import app.device.model.ModelInformation;
import app.frame.ControlPacket;
import app.frame.LongPacket;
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
 * Device profiles for the Yamaha TW-E3B and TW-E3BY.
 */
public abstract class YamahaTwE3bProfile {

	/**
	 * Same shape as the TW-E3A profile, with three differences. The battery table starts from a
	 * lower first key, 3080 rather than 3320, and uses different keys at 70, 80 and 90 percent.
	 * The supported-command map also lists LongPacket, for five packet classes, each at
	 * Version.ZERO.
	 */
	public static final ModelInformation profileTwE3b = new ModelInformation(
			new String[]{"Yamaha TW-E3B", "Yamaha TW-E3B R", "Yamaha TW-E3B L"},
			ChannelLayout.Separate,
			"TW-E3B",
			new Side[]{Side.LEFT, Side.RIGHT},
			// battery level table
			new GradientCurve(new Pair[]{
					new Pair(new ParamId((short) 3080), 0f),
					new Pair(new ParamId((short) 3650), 10f),
					new Pair(new ParamId((short) 3700), 20f),
					new Pair(new ParamId((short) 3730), 30f),
					new Pair(new ParamId((short) 3750), 40f),
					new Pair(new ParamId((short) 3780), 50f),
					new Pair(new ParamId((short) 3820), 60f),
					new Pair(new ParamId((short) 3870), 70f),
					new Pair(new ParamId((short) 3910), 80f),
					new Pair(new ParamId((short) 3960), 90f),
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
					new Pair(ReflectionFactory.getOrCreateKotlinClass(LongPacket.class), Version.ZERO),
					new Pair(ReflectionFactory.getOrCreateKotlinClass(PositionPacket.class), Version.ZERO),
					new Pair(ReflectionFactory.getOrCreateKotlinClass(ControlPacket.class), Version.ZERO),
					new Pair(ReflectionFactory.getOrCreateKotlinClass(ModeBaseFrame.class), Version.ZERO),
					new Pair(ReflectionFactory.getOrCreateKotlinClass(NamePacket.class), Version.ZERO)
			}),
			null,
			null,
			14080
	);

	/**
	 * Only the names and the short model string differ from TW-E3B. The channel layout, sides,
	 * battery table, vendor identity, command version, update protocol and command map are all
	 * read from profileTwE3b. Keep this declaration below profileTwE3b, since Java rejects a
	 * simple-name forward reference inside a static initializer.
	 */
	public static final ModelInformation profileTwE3by = new ModelInformation(
			new String[]{"Yamaha TW-E3BY", "Yamaha TW-E3BY R", "Yamaha TW-E3BY L"},
			profileTwE3b.modelType,
			"TW-E3BY",
			profileTwE3b.existingChannel,
			profileTwE3b.battLevelTable,
			profileTwE3b.exceptedVendorID,
			profileTwE3b.commandVersion,
			profileTwE3b.fwUpdateProtocol,
			false,
			false,
			null,
			profileTwE3b.supportedCommands,
			null,
			null,
			14080
	);
}
