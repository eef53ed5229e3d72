/*
 * Turns a vendor id, command id and raw payload into one of 25 frame or packet objects, the class
 * chosen by an index fixed at construction. PacketHandler.parsePacket builds one instance for
 * every index from 0 to 24, mixed with PayloadParserFactory instances, calls g on each and keeps
 * the first result whose isValid() is true. Every candidate is constructed before it is judged, so
 * an exception from any constructor here escapes parsePacket instead of moving on to the next
 * candidate.
 */
package net.ixvevel;

import core.ParamId;

import i6.q;

import app.frame.BatteryPacket;
import app.frame.ChannelPacket;
import app.frame.ClearFrame;
import app.frame.ConfigRequestPacket;
import app.frame.DeviceInfoPacket;
import app.frame.FlagFrame;
import app.frame.HeaderFrame;
import app.frame.HeaderPacket;
import app.frame.LinkPacket;
import app.frame.ModeThirtyFrame;
import app.frame.ModeTwoFrame;
import app.frame.PairFrame;
import app.frame.ProbeFrame;
import app.frame.RangeQueryPacket;
import app.frame.RangeResponsePacket;
import app.frame.ReplyFrame;
import app.frame.ResetPacket;
import app.frame.ScaledValueFrame;
import app.frame.SensorPacket;
import app.frame.StatusPacket;
import app.frame.StopFrame;
import app.frame.TickFrame;
import app.frame.TimeFrame;
import app.frame.ValueFrame;
import app.frame.VariantPacket;

public final class ExtraPayloadParserFactory implements q {
    /**
     * Values 0 to 23 map to named classes; 24, the highest index parsePacket uses, and any other
     * value reach the default RangeQueryPacket.
     */
    public final int index;

    public ExtraPayloadParserFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object g(Object vendor, Object param, Object payload) {
        // The casts below fix the contract: vendor must be a non-null Integer, since unboxing null
        // throws NullPointerException, param a ParamId and payload a byte array, otherwise
        // ClassCastException.
        int index = this.index;
        int vendorId = (Integer) vendor;
        // A null ParamId passes the cast but fails at paramId.n; a null payload is handed to the
        // constructor unchanged.
        ParamId paramId = (ParamId) param;
        byte[] p = (byte[]) payload;
        // Every branch passes the same three values, so the index alone decides the result class;
        // only the n field of the ParamId is read.
        switch (index) {
            case 0:
                return new VariantPacket(vendorId, paramId.n, p);
            case 1:
                return new ModeThirtyFrame(vendorId, paramId.n, p);
            case 2:
                return new StopFrame(vendorId, paramId.n, p);
            case 3:
                return new TimeFrame(vendorId, paramId.n, p);
            case 4:
                return new HeaderPacket(vendorId, paramId.n, p);
            case 5:
                return new ModeTwoFrame(vendorId, paramId.n, p);
            case 6:
                return new ReplyFrame(vendorId, paramId.n, p);
            case 7:
                return new BatteryPacket(vendorId, paramId.n, p);
            case 8:
                return new SensorPacket(vendorId, paramId.n, p);
            case 9:
                return new PairFrame(vendorId, paramId.n, p);
            case 10:
                return new DeviceInfoPacket(vendorId, paramId.n, p);
            case 11:
                return new HeaderFrame(vendorId, paramId.n, p);
            case 12:
                return new StatusPacket(vendorId, paramId.n, p);
            case 13:
                return new ValueFrame(vendorId, paramId.n, p);
            case 14:
                return new ClearFrame(vendorId, paramId.n, p);
            case 15:
                return new ProbeFrame(vendorId, paramId.n, p);
            case 16:
                return new ResetPacket(vendorId, paramId.n, p);
            case 17:
                return new ScaledValueFrame(vendorId, paramId.n, p);
            case 18:
                return new ConfigRequestPacket(vendorId, paramId.n, p);
            case 19:
                return new LinkPacket(vendorId, paramId.n, p);
            case 20:
                return new ChannelPacket(vendorId, paramId.n, p);
            case 21:
                return new FlagFrame(vendorId, paramId.n, p);
            case 22:
                return new RangeResponsePacket(vendorId, paramId.n, p);
            case 23:
                return new TickFrame(vendorId, paramId.n, p);
            default:
                return new RangeQueryPacket(vendorId, paramId.n, p);
        }
    }
}
