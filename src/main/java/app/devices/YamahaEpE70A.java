/*
 * Builds one fixed ModelInformation profile for a neckband model when the class is initialised,
 * and exposes it through a static field. The profile holds a display name, a model code, a single
 * RIGHT side, a GradientCurve of ParamId-to-percentage points, identity and firmware enum values,
 * and a map of seven packet classes, the largest set in these three profiles. The null, false and
 * trailing numeric arguments repeat those of the other two profiles.
 */
package app.devices;

import collections.MapUtils;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.frame.BaseCommandPacket;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.ModeBaseFrame;
import app.frame.NameDevicePacket;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.publication.DeviceIdentity;
import app.touch.GradientCurve;

import data.types.Version;

import runtime.ReflectionFactory;

import audio.Side;

import kotlin.Pair;
import core.ParamId;

/**
 * Abstract and holding only a static field, so it cannot be instantiated directly; callers read
 * profile instead.
 */
public abstract class YamahaEpE70A {
   /**
    * The curve rises in steps of 10, from 3276 at 0 to 4066 at 100, and ends with a pair keyed by
    * -1 that repeats 100. The map lists PositionPacket, ControlPacket, BaseCommandPacket,
    * ModeBaseFrame, DevicePacket, NamePacket and NameDevicePacket, each with Version.ZERO.
    */
   public static final ModelInformation profile = new ModelInformation(
      new String[]{"Yamaha EP-E70A"},
      ChannelLayout.Neckband,
      "EP-E70A",
      new Side[]{Side.RIGHT},
      new GradientCurve(
         new Pair[]{
            new Pair(new ParamId((short)3276), Float.valueOf(0.0F)),
            new Pair(new ParamId((short)3670), Float.valueOf(10.0F)),
            new Pair(new ParamId((short)3713), Float.valueOf(20.0F)),
            new Pair(new ParamId((short)3747), Float.valueOf(30.0F)),
            new Pair(new ParamId((short)3764), Float.valueOf(40.0F)),
            new Pair(new ParamId((short)3784), Float.valueOf(50.0F)),
            new Pair(new ParamId((short)3815), Float.valueOf(60.0F)),
            new Pair(new ParamId((short)3875), Float.valueOf(70.0F)),
            new Pair(new ParamId((short)3931), Float.valueOf(80.0F)),
            new Pair(new ParamId((short)3981), Float.valueOf(90.0F)),
            new Pair(new ParamId((short)4066), Float.valueOf(100.0F)),
            new Pair(new ParamId((short)-1), Float.valueOf(100.0F))
         }
      ),
      DeviceIdentity.OLD,
      FirmwareVersion.V1,
      null,
      false,
      false,
      null,
      MapUtils.mapOf(
         new Pair[]{
            new Pair(ReflectionFactory.classOf(PositionPacket.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(ControlPacket.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(BaseCommandPacket.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(ModeBaseFrame.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(DevicePacket.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(NamePacket.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(NameDevicePacket.class), Version.ZERO)
         }
      ),
      null,
      null,
      14208
   );
}
