/*
 * Converts scanned devices to and from JSON with Gson. One device becomes one JSON object string.
 * A device list is read from a JSON array whose elements are themselves such strings.
 */
package app.discovery;

import com.google.gson.Gson;

import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceJsonCodec {
    /** toJson under the name the scan screen calls it by. */
    public static String serialize(ScannedDevice src) {
        return toJson(src);
    }

    public static String toJson(ScannedDevice src) {
        Intrinsics.checkNotNullParameter(src, "src");
        String strF = new Gson().toJson(src);
        Intrinsics.checkNotNullExpressionValue(strF, "toJson(...)");
        return strF;
    }

    /** The name the device selection screen reads its device list by (as parseDevices). */
    public static ArrayList deserialize(final String json) {
        return parseDevices(json);
    }

    public static ArrayList parseDevices(final String json) {
        // The input is double-encoded, for example ["{...}","{...}"]: the outer array is read as
        // strings, then each string is parsed as a device. A null top-level result fails the check
        // below with an exception.
        Object objC = new Gson().fromJson(json, new StringListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(objC, "fromJson(...)");
        Iterable<String> iterable = (Iterable) objC;
        ArrayList arrayList = new ArrayList();
        for (final String str : iterable) {
            // A null element in the array fails this check with an exception instead of being
            // skipped.
            Intrinsics.checkNotNullParameter(str, "src");
            ScannedDevice scannedDevice = (ScannedDevice) new Gson().fromJson(str, ScannedDevice.class);
            // Elements that decode to null are skipped, so the list can be shorter than the array.
            if (scannedDevice != null) {
                arrayList.add(scannedDevice);
            }
        }
        return arrayList;
    }
}
