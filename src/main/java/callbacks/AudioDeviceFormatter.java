package callbacks;

import android.media.AudioDeviceInfo;

import kotlin.jvm.functions.Function1;

/**
 * Formats one audio output port for the connect-failed log (kind 16; no other kind is used): its id, type
 * and product name.
 */
public final class AudioDeviceFormatter implements Function1 {
    public final int kind;

    public AudioDeviceFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object device) {
        AudioDeviceInfo info = (AudioDeviceInfo) device;
        return "  {id=" + info.getId() + ", type=" + info.getType() + ", productName=" + info.getProductName() + "}";
    }
}
