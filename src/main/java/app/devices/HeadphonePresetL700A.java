/*
 * Builds the L700A preset once, during class initialisation, and keeps it in a final static field.
 * It follows the same sequence as E700A: two names, the right side and the identical raw-value
 * curve. The capability map, again keyed by class references with Version.ZERO, holds the seven
 * E700A packet classes plus five more.
 */
package app.devices;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.frame.BaseCommandPacket;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.ExtendedFrame;
import app.frame.ExtendedPacket2;
import app.frame.EventLookupPacket;
import app.frame.ModeBaseFrame;
import app.frame.MotionPacket;
import app.frame.NameDevicePacket;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.frame.TextPacket;
import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.publication.DeviceIdentity;
import app.touch.GradientCurve;
import data.types.Version;
import kotlin.jvm.internal.Reflection;
import audio.Side;
import kotlin.Pair;
import core.ParamId;
import app.collections.MapUtils;
import app.reflect.ReflectionFactory;

public abstract class HeadphonePresetL700A {
   public static final ModelInformation preset;

   static {
      // Two names share one array, so one preset object holds both model strings.
      String[] names = new String[]{"Yamaha YH-L700A", "Yamaha HP-L700A"};
      Side[] sides = new Side[]{Side.RIGHT};
      // Raw value thresholds for each level from 0 to 100
      final Pair[] stops = new Pair[]{
         new Pair(new ParamId((short) 3181), 0.0F),
         new Pair(new ParamId((short) 3654), 10.0F),
         new Pair(new ParamId((short) 3705), 20.0F),
         new Pair(new ParamId((short) 3741), 30.0F),
         new Pair(new ParamId((short) 3762), 40.0F),
         new Pair(new ParamId((short) 3784), 50.0F),
         new Pair(new ParamId((short) 3816), 60.0F),
         new Pair(new ParamId((short) 3877), 70.0F),
         new Pair(new ParamId((short) 3936), 80.0F),
         new Pair(new ParamId((short) 3998), 90.0F),
         new Pair(new ParamId((short) 4074), 100.0F),
         new Pair(new ParamId((short) -1), 100.0F)
      };
      // The stops match E700A and E700B exactly. Each class builds its own array, so changing a
      // value here leaves the other presets unchanged.
      GradientCurve curve = new GradientCurve(stops);
      // One Version.ZERO local is reused so every capability pair carries the same value.
      Version version = Version.ZERO;
      // The first seven entries repeat the E700A list in the same order. ExtendedFrame,
      // TextPacket, MotionPacket, ExtendedPacket2 and EventLookupPacket follow them.
      Pair[] capabilities = new Pair[]{
         new Pair(ReflectionFactory.classRef(PositionPacket.class), version),
         new Pair(ReflectionFactory.classRef(ControlPacket.class), version),
         new Pair(ReflectionFactory.classRef(BaseCommandPacket.class), version),
         new Pair(ReflectionFactory.classRef(ModeBaseFrame.class), version),
         new Pair(ReflectionFactory.classRef(DevicePacket.class), version),
         new Pair(ReflectionFactory.classRef(NamePacket.class), version),
         new Pair(ReflectionFactory.classRef(NameDevicePacket.class), version),
         new Pair(ReflectionFactory.classRef(ExtendedFrame.class), version),
         new Pair(ReflectionFactory.classRef(TextPacket.class), version),
         new Pair(ReflectionFactory.classRef(MotionPacket.class), version),
         new Pair(ReflectionFactory.classRef(ExtendedPacket2.class), version),
         new Pair(ReflectionFactory.classRef(EventLookupPacket.class), version)
      };
      Map capabilityMap = MapUtils.mapOf(capabilities);
      // The arguments after the names and model string match E700A, including the OLD identity, V1
      // firmware and the final 14208. They also pass null in the slot where E700B passes its
      // ControlSettings. Only the capability map differs from E700A.
      preset = new ModelInformation(
         names, ChannelLayout.Overhead, "YH-L700A",
         sides,
         curve,
         DeviceIdentity.OLD,
         FirmwareVersion.V1,
         null, false, false,
         null, capabilityMap, null, null, 14208
      );
   }
}
