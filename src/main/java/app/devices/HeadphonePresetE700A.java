/*
 * Builds the E700A preset once, during class initialisation, and keeps it in a final static field
 * for readers. The static block works in order: it collects two display names and the right side,
 * builds a GradientCurve from raw-value-to-level pairs, and maps each packet class reference to
 * Version.ZERO. It then passes all of these, with fixed enum and literal arguments, to the
 * ModelInformation constructor.
 */
package app.devices;

import kotlin.collections.MapsKt;

import app.frame.BaseCommandPacket;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.ModeBaseFrame;
import app.frame.NameDevicePacket;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.publication.DeviceIdentity;
import app.touch.GradientCurve;
import data.types.Version;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import audio.Side;
import kotlin.Pair;
import core.ParamId;

import java.util.Map;
import app.collections.MapUtils;
import app.reflect.ReflectionFactory;

public abstract class HeadphonePresetE700A {
   /**
    * Assigned exactly once, by the static block below. The class is abstract and has no instance
    * members, so readers use only this field.
    */
   public static final ModelInformation preset;

   static {
      // Both names go into one array, so a single ModelInformation carries the two model strings.
      String[] names = new String[]{"Yamaha YH-E700A", "Yamaha HP-E700A"};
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
      // Raw values in the pairs rise from 3181 at level 0 to 4074 at level 100. The trailing -1
      // entry also maps to 100.
      GradientCurve curve = new GradientCurve(stops);
      Version version = Version.ZERO;
      // All seven packet classes are paired with the same Version.ZERO local, so no entry carries
      // a different version.
      Pair[] capabilities = new Pair[]{
         new Pair(ReflectionFactory.classRef(PositionPacket.class), version),
         new Pair(ReflectionFactory.classRef(ControlPacket.class), version),
         new Pair(ReflectionFactory.classRef(BaseCommandPacket.class), version),
         new Pair(ReflectionFactory.classRef(ModeBaseFrame.class), version),
         new Pair(ReflectionFactory.classRef(DevicePacket.class), version),
         new Pair(ReflectionFactory.classRef(NamePacket.class), version),
         new Pair(ReflectionFactory.classRef(NameDevicePacket.class), version)
      };
      Map capabilityMap = MapUtils.mapOf(capabilities);
      // Every argument matches L700A except the names, the model string and the capability map,
      // including the trailing 14208.
      preset = new ModelInformation(
         names,
         ChannelLayout.Overhead,
         "YH-E700A",
         sides,
         curve,
         DeviceIdentity.OLD,
         FirmwareVersion.V1,
         null,
         false,
         false,
         null,
         capabilityMap,
         null,
         null,
         14208
      );
   }
}
