package app.property.binding;

import app.state.InformationState;

import data.types.AdvancedAnc;
import data.types.SoundField;
import data.types.SoundField3d;

import device.AmbientMode;
import device.EarbudVersion;
import device.SoundEffect;
import device.SoundMode;

import java.util.function.Function;

import model.StereoValue;

/**
 * A device property as the application's pause report reads it (DeviceServiceSolver's report names):
 * d() is the current value of the property store it views, in the report's value type (null while the
 * device has not reported it). The converters below give the report's types for the stores' values.
 */
public class PropertyLiveData {
    public final BaseProperty source;
    private final Function<Object, Object> convert;

    public PropertyLiveData(BaseProperty source, Function<Object, Object> convert) {
        this.source = source;
        this.convert = convert;
    }

    /** A view of source, or null when there is no store (the report then sends an empty value). */
    public static PropertyLiveData of(BaseProperty source, Function<Object, Object> convert) {
        return source == null ? null : new PropertyLiveData(source, convert);
    }

    public Object d() {
        Object value = source.currentValue();
        return value == null ? null : convert.apply(value);
    }

    /** The firmware versions per earbud (an InformationState of Version) as a StereoValue of EarbudVersion. */
    public static Object earbudVersions(Object value) {
        InformationState state = (InformationState) value;
        return new StereoValue(state.left == null ? null : new EarbudVersion(state.left.toString()),
                state.right == null ? null : new EarbudVersion(state.right.toString()));
    }

    /** The noise control mode (AdvancedAnc) as the report's AmbientMode. */
    public static Object ambientMode(Object value) {
        switch ((AdvancedAnc) value) {
            case ANC:
                return AmbientMode.ANC;
            case HearThrough:
                return AmbientMode.AMBIENT;
            default:
                return AmbientMode.OFF;
        }
    }

    /** The sound mode (SoundField) as the report's SoundMode. */
    public static Object soundMode(Object value) {
        switch ((SoundField) value) {
            case Cinema:
                return SoundMode.CINEMA;
            case Music:
                return SoundMode.MUSIC;
            default:
                return SoundMode.OFF;
        }
    }

    /** The 3D sound field (SoundField3d) as the report's SoundEffect: the same modes in the same order. */
    public static Object soundEffect(Object value) {
        return SoundEffect.values()[((SoundField3d) value).ordinal()];
    }
}
