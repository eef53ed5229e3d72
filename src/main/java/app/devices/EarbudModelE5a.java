/*
 * Builds one ModelInformation constant for a two-sided earbud model with three display names.
 * Besides a battery curve and versions for five frame classes, it supplies a device identity,
 * firmware version and firmware update protocol. The abstract class only holds the profile field,
 * which the static block fills once.
 */
package app.devices;

import app.device.model.ChannelLayout;
import app.device.model.FirmwareVersion;
import app.device.model.FwUpdateProtocol;
import app.device.model.ModelInformation;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.ModeBaseFrame;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.publication.DeviceIdentity;
import app.touch.GradientCurve;
import audio.Side;
import data.types.Version;
import kotlin.Pair;
import core.ParamId;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Map;

public abstract class EarbudModelE5a {
    public static final ModelInformation profile;

    static {
        String[] names = {"Yamaha TW-E5A", "Yamaha TW-E5A R", "Yamaha TW-E5A L"};
        ChannelLayout layout = ChannelLayout.Separate;
        Side[] sides = {Side.LEFT, Side.RIGHT};
        DeviceIdentity identity = DeviceIdentity.OLD;
        FirmwareVersion firmwareVersion = FirmwareVersion.V1;
        FwUpdateProtocol updateProtocol = FwUpdateProtocol.ESPL_DFU;

        // Battery voltage (mV) to charge level (%)
        Pair[] batteryLevels = new Pair[13];
        // Keys rise from 3000 to 4050. Unlike a plain ten-point ladder, an extra point at 3515
        // maps to 5, so 3620 pairs with 10 and 3785 with 50.
        batteryLevels[0] = new Pair(new ParamId((short) 3000), 0.0F);
        batteryLevels[1] = new Pair(new ParamId((short) 3515), 5.0F);
        batteryLevels[2] = new Pair(new ParamId((short) 3620), 10.0F);
        batteryLevels[3] = new Pair(new ParamId((short) 3685), 20.0F);
        batteryLevels[4] = new Pair(new ParamId((short) 3730), 30.0F);
        batteryLevels[5] = new Pair(new ParamId((short) 3760), 40.0F);
        batteryLevels[6] = new Pair(new ParamId((short) 3785), 50.0F);
        batteryLevels[7] = new Pair(new ParamId((short) 3835), 60.0F);
        batteryLevels[8] = new Pair(new ParamId((short) 3870), 70.0F);
        batteryLevels[9] = new Pair(new ParamId((short) 3925), 80.0F);
        batteryLevels[10] = new Pair(new ParamId((short) 3980), 90.0F);
        batteryLevels[11] = new Pair(new ParamId((short) 4050), 100.0F);
        // As in the other profile, a closing entry repeats 100 under key -1, giving thirteen
        // points.
        batteryLevels[12] = new Pair(new ParamId((short) -1), 100.0F);
        GradientCurve curve = new GradientCurve(batteryLevels);

        Version zero = Version.ZERO;
        Pair[] commandPairs = new Pair[5];
        // All five frame classes map to Version.ZERO, and their keys are distinct, so the map has
        // five entries.
        KClass positionPacket = Reflection.getOrCreateKotlinClass(PositionPacket.class);
        commandPairs[0] = new Pair(positionPacket, zero);
        KClass controlPacket = Reflection.getOrCreateKotlinClass(ControlPacket.class);
        commandPairs[1] = new Pair(controlPacket, zero);
        KClass modeBaseFrame = Reflection.getOrCreateKotlinClass(ModeBaseFrame.class);
        commandPairs[2] = new Pair(modeBaseFrame, zero);
        KClass devicePacket = Reflection.getOrCreateKotlinClass(DevicePacket.class);
        commandPairs[3] = new Pair(devicePacket, zero);
        KClass namePacket = Reflection.getOrCreateKotlinClass(NamePacket.class);
        commandPairs[4] = new Pair(namePacket, zero);
        Map commandVersions = MapsKt.mapOf(commandPairs);

        // The null positions here are control settings, button patterns and gesture table, which
        // the other profile fills. The identity, firmware and protocol values sit in the three
        // slots that profile leaves null.
        profile = new ModelInformation(names, layout, "TW-E5A", sides, curve, identity, firmwareVersion, updateProtocol, false, true, null, commandVersions, null, null, 13568);
    }
}
