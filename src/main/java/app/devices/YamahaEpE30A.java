/*
 * Builds one fixed ModelInformation profile for a neckband model when the class is initialised,
 * and exposes it through a static field. The profile holds a display name, a model code, a single
 * RIGHT side, a GradientCurve pairing ParamId values with percentages, identity and firmware enum
 * values, and a map of four packet classes. Arguments passed as null or false here are left at
 * those values.
 */
package app.devices;

import collections.MapUtils;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.frame.ControlPacket;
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
public abstract class YamahaEpE30A {
   /**
    * The curve's ParamId values rise with the percentages, from 3210 at 0 to 4090 at 100 in steps
    * of 10. A final pair keyed by -1 repeats 100. The map pairs PositionPacket, ControlPacket,
    * ModeBaseFrame and NamePacket, each with Version.ZERO.
    */
   public static final ModelInformation profile = new ModelInformation(
      new String[]{"Yamaha EP-E30A"},
      ChannelLayout.Neckband,
      "EP-E30A",
      new Side[]{Side.RIGHT},
      new GradientCurve(
         new Pair[]{
            new Pair(new ParamId((short)3210), Float.valueOf(0.0F)),
            new Pair(new ParamId((short)3670), Float.valueOf(10.0F)),
            new Pair(new ParamId((short)3720), Float.valueOf(20.0F)),
            new Pair(new ParamId((short)3760), Float.valueOf(30.0F)),
            new Pair(new ParamId((short)3780), Float.valueOf(40.0F)),
            new Pair(new ParamId((short)3820), Float.valueOf(50.0F)),
            new Pair(new ParamId((short)3880), Float.valueOf(60.0F)),
            new Pair(new ParamId((short)3919), Float.valueOf(70.0F)),
            new Pair(new ParamId((short)3965), Float.valueOf(80.0F)),
            new Pair(new ParamId((short)4017), Float.valueOf(90.0F)),
            new Pair(new ParamId((short)4090), Float.valueOf(100.0F)),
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
            new Pair(ReflectionFactory.classOf(NamePacket.class), Version.ZERO)
         }
      ),
      null,
      null,
      14208
   );
}
