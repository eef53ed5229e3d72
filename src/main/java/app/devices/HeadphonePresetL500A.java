/*
 * Defines the L500A preset in a static initialiser from one name, the right side and a
 * GradientCurve built from its own raw-value stops. It adds a map from twelve command class
 * references to Version.ZERO and a ControlSettings built with 4. The result is stored in a final
 * static field, so it is built once at class initialisation and every reader shares the same
 * instance.
 */
package app.devices;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.command.BasicCommand;
import app.command.CodeCommand;
import app.command.EmptyCommand;
import app.command.EnumCommand;
import app.command.ExtendedCommand;
import app.command.ExtraCapabilityN;
import app.command.RangePacket;
import app.command.RawCommand;
import app.command.RecordCommand;
import app.command.ReplyCommand;
import app.command.ShortExtCommand;
import app.command.TypedCommand;
import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.ModelInformation;
import app.publication.DeviceIdentity;
import app.touch.GradientCurve;
import data.types.Version;
import kotlin.jvm.internal.Reflection;
import plugin.ControlSettings;
import audio.Side;
import kotlin.Pair;
import core.ParamId;
import app.collections.MapUtils;
import app.reflect.ReflectionFactory;

public abstract class HeadphonePresetL500A {
   /**
    * Written only once, by the static block, when the class is initialised.
    */
   public static final ModelInformation preset;

   static {
      String[] names = new String[]{"Yamaha YH-L500A"};
      Side[] sides = new Side[]{Side.RIGHT};
      // Raw value thresholds for each level from 0 to 100
      final Pair[] stops = new Pair[]{
         new Pair(new ParamId((short) 3205), 0.0F),
         new Pair(new ParamId((short) 3205), 10.0F),
         new Pair(new ParamId((short) 3630), 20.0F),
         new Pair(new ParamId((short) 3682), 30.0F),
         new Pair(new ParamId((short) 3716), 40.0F),
         new Pair(new ParamId((short) 3738), 50.0F),
         new Pair(new ParamId((short) 3767), 60.0F),
         new Pair(new ParamId((short) 3804), 70.0F),
         new Pair(new ParamId((short) 3860), 80.0F),
         new Pair(new ParamId((short) 3918), 90.0F),
         new Pair(new ParamId((short) 4000), 100.0F),
         new Pair(new ParamId((short) -1), 100.0F)
      };
      // These stops differ from the other presets. The same raw value, 3205, appears for both
      // level 0 and level 10. Values then climb from 3630 at level 20 to 4000 at level 100 and end
      // with the -1 entry at 100.
      GradientCurve curve = new GradientCurve(stops);
      // The pair array is built inline and passed straight to mapOf instead of being held in a
      // local. Each of the twelve classes appears once and uses Version.ZERO directly.
      Map capabilityMap = MapUtils.mapOf(new Pair[]{
         new Pair(ReflectionFactory.classRef(ShortExtCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(RangePacket.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(ExtraCapabilityN.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(CodeCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(ReplyCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(RawCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(TypedCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(RecordCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(EmptyCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(ExtendedCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(EnumCommand.class), Version.ZERO),
         new Pair(ReflectionFactory.classRef(BasicCommand.class), Version.ZERO)
      });
      // Uses DeviceIdentity.NEW and FirmwareVersion.V3, where E700A and L700A use OLD and V1. It
      // also builds its ControlSettings inline and ends with the integer 13184.
      preset = new ModelInformation(names, ChannelLayout.Overhead, "YH-L500A",
         sides, curve,
         DeviceIdentity.NEW, FirmwareVersion.V3, null, false, false,
         new ControlSettings(4), capabilityMap, null, null, 13184);
   }
}
