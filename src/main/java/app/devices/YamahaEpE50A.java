/*
 * Builds one fixed ModelInformation profile for a neckband model when the class is initialised,
 * and exposes it through a static field. The profile holds a display name, a model code, a single
 * RIGHT side, a GradientCurve of ParamId-to-percentage points, identity and firmware enum values,
 * and a map of five packet classes. Its layout matches the EP-E30A profile, apart from the curve
 * points and one extra packet class.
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
public abstract class YamahaEpE50A {
   /**
    * The curve rises from 3200 at 0 to 4060 at 100. It has an extra point, 3566 at 5, before the
    * steps of 10, which gives 13 pairs with the closing -1 pair that repeats 100. The packet map
    * adds DevicePacket, so it has five classes, each with Version.ZERO.
    */
   public static final ModelInformation profile = new ModelInformation(
      new String[]{"Yamaha EP-E50A"},
      ChannelLayout.Neckband,
      "EP-E50A",
      new Side[]{Side.RIGHT},
      new GradientCurve(
         new Pair[]{
            new Pair(new ParamId((short)3200), Float.valueOf(0.0F)),
            new Pair(new ParamId((short)3566), Float.valueOf(5.0F)),
            new Pair(new ParamId((short)3634), Float.valueOf(10.0F)),
            new Pair(new ParamId((short)3699), Float.valueOf(20.0F)),
            new Pair(new ParamId((short)3730), Float.valueOf(30.0F)),
            new Pair(new ParamId((short)3751), Float.valueOf(40.0F)),
            new Pair(new ParamId((short)3780), Float.valueOf(50.0F)),
            new Pair(new ParamId((short)3826), Float.valueOf(60.0F)),
            new Pair(new ParamId((short)3870), Float.valueOf(70.0F)),
            new Pair(new ParamId((short)3920), Float.valueOf(80.0F)),
            new Pair(new ParamId((short)3980), Float.valueOf(90.0F)),
            new Pair(new ParamId((short)4060), Float.valueOf(100.0F)),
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
            new Pair(ReflectionFactory.classOf(ModeBaseFrame.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(DevicePacket.class), Version.ZERO),
            new Pair(ReflectionFactory.classOf(NamePacket.class), Version.ZERO)
         }
      ),
      null,
      null,
      14208
   );
}
