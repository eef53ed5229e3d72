/*
 * Maps a setting value to an outgoing frame for DeviceActions, taking the Integer from the owner's
 * context function. Kind 0 builds a ModeTwentyTwoFrame from a HeadTracking, returning null when
 * either the value or the Integer is null, and skips calling context when the value is null. Any
 * other kind builds an AckFrame from the Integer alone.
 */
package app.device.control;

import kotlin.jvm.functions.Function1;

import app.frame.AckFrame;
import app.frame.ModeTwentyTwoFrame;

import data.types.SoundField3d;
import data.types.HeadTracking;

public final class ItemMapper implements Function1 {
    public final int kind;
    public final DeviceActions owner;

    public ItemMapper(DeviceActions owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                HeadTracking headTracking = (HeadTracking) input;
                Number number;
                return (headTracking == null || (number = (Integer) this.owner.context.invoke()) == null) ? null : new ModeTwentyTwoFrame(number.intValue(), headTracking);
            default:
                SoundField3d ackPayload = (SoundField3d) input;
                Number number2 = (Integer) this.owner.context.invoke();
                return number2 != null ? new AckFrame(number2.intValue()) : null;
        }
    }
}
