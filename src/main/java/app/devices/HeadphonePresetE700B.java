/*
 * Creates the E700B preset once, in a static initialiser, and publishes it through a final static
 * field. Its raw-value curve is identical to the E700A and L700A curves. It differs from them by
 * adding a ControlSettings built with 4 and a different set of command classes. It also passes
 * null for the identity and firmware arguments and sets the first boolean to true.
 */
package app.devices;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.command.ByteCommand;
import app.command.CodeCommand;
import app.command.ExtCommand;
import app.command.ExtraCapabilityN;
import app.command.ExtraCapabilityT;
import app.command.FlagCommand;
import app.command.RangePacket;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.command.ShortCommand;
import app.command.ShortExtCommand;
import app.device.model.ChannelLayout;
import app.device.model.ModelInformation;
import app.touch.GradientCurve;
import data.types.Version;
import kotlin.jvm.internal.Reflection;
import plugin.ControlSettings;
import audio.Side;
import kotlin.Pair;
import core.ParamId;
import app.collections.MapUtils;
import app.reflect.ReflectionFactory;

public abstract class HeadphonePresetE700B {
   public static final ModelInformation preset;

   static {
      Object companion = ModelInformation.Companion;
      // Only one name is supplied, where E700A and L700A supply two.
      String[] names = new String[]{"Yamaha YH-E700B"};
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
      // The stops are the same as E700A: raw values rise steadily from 3181 to 4074 across levels
      // 0 to 100, with a closing -1 entry at 100.
      GradientCurve curve = new GradientCurve(stops);
      // This object is passed as the eleventh constructor argument, the slot where E700A and L700A
      // pass null.
      ControlSettings settings = new ControlSettings(4);
      Version version = Version.ZERO;
      // Eleven command class references, each paired with the shared Version.ZERO local. No class
      // appears twice in the array.
      Pair[] capabilities = new Pair[]{
         new Pair(ReflectionFactory.classRef(RangePacket.class), version),
         new Pair(ReflectionFactory.classRef(ExtraCapabilityN.class), version),
         new Pair(ReflectionFactory.classRef(ShortCommand.class), version),
         new Pair(ReflectionFactory.classRef(ReplyCommand.class), version),
         new Pair(ReflectionFactory.classRef(ExtCommand.class), version),
         new Pair(ReflectionFactory.classRef(ShortExtCommand.class), version),
         new Pair(ReflectionFactory.classRef(ByteCommand.class), version),
         new Pair(ReflectionFactory.classRef(FlagCommand.class), version),
         new Pair(ReflectionFactory.classRef(RawCommand.class), version),
         new Pair(ReflectionFactory.classRef(CodeCommand.class), version),
         new Pair(ReflectionFactory.classRef(ExtraCapabilityT.class), version)
      };
      Map capabilityMap = MapUtils.mapOf(capabilities);
      // Identity, firmware version and the argument after them are all null here. The final
      // integer is 13024, which differs from the other three presets.
      preset = new ModelInformation(
         names, ChannelLayout.Overhead, "YH-E700B", sides,
         curve, null, null, null, true, false,
         settings, capabilityMap, null, null, 13024
      );
   }
}
