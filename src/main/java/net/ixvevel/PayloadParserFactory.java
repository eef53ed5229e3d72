/*
 * Turns a vendor id, command id and raw payload into one of 30 frame or packet objects, the class
 * chosen by an index fixed at construction. PacketHandler.parsePacket builds one instance for
 * every index from 0 to 29, tries indexes 0, 11 and 22 ahead of the others, interleaves
 * ExtraPayloadParserFactory instances, and keeps the first result whose isValid() is true. A
 * constructor that throws here stops parsePacket rather than letting it try the next candidate.
 */
package net.ixvevel;

import core.ParamId;

import i6.q;

import app.frame.AckFrame;
import app.frame.AckPacket;
import app.frame.ConfigFrame;
import app.frame.ConfigFrameAlt;
import app.frame.ConfigPacket;
import app.frame.DetectionModeFrame;
import app.frame.ErrorPacket;
import app.frame.EventPacketA;
import app.frame.EventPacketB;
import app.frame.InfoRequestPacket;
import app.frame.LocationPacket;
import app.frame.LoopFrame;
import app.frame.SoundField3dFrame;
import app.frame.ModeElevenFrame;
import app.frame.ModePacket;
import app.frame.ModeTwentyTwoFrame;
import app.frame.PingPacket;
import app.frame.PollFrame;
import app.frame.ResetFrame;
import app.frame.SelectFrame;
import app.frame.SmallModeFrame;
import app.frame.StatusRequestPacket;
import app.frame.SyncFrame;
import app.frame.SyncPacket;
import app.frame.TerminatorFrame;
import app.frame.ToggleFrame;
import app.frame.TypeFrame;
import app.frame.UnitModeFrame;
import app.frame.VectorPacket;
import app.frame.VolumePacket;

public final class PayloadParserFactory implements q {
    /**
     * Values 0 to 28 select a named class; 29, the highest index parsePacket uses, and any other
     * value reach the default ToggleFrame.
     */
    public final int index;

    public PayloadParserFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object g(Object vendor, Object param, Object payload) {
        // The casts set the contract: vendor must be a non-null Integer, since unboxing null
        // throws NullPointerException, param a ParamId and payload a byte array, else
        // ClassCastException.
        int index = this.index;
        int vendorId = (Integer) vendor;
        // A null ParamId passes the cast and then fails at paramId.n; a null payload reaches the
        // constructor as is.
        ParamId paramId = (ParamId) param;
        byte[] p = (byte[]) payload;
        // The index alone picks the class; every branch gets the same vendor id, the n field of
        // the ParamId and the same payload array.
        switch (index) {
            case 0:
                return new SelectFrame(vendorId, paramId.n, p);
            case 1:
                return new SmallModeFrame(vendorId, paramId.n, p);
            case 2:
                return new TerminatorFrame(vendorId, paramId.n, p);
            case 3:
                return new VolumePacket(vendorId, paramId.n, p);
            case 4:
                return new ModeElevenFrame(vendorId, paramId.n, p);
            case 5:
                return new ResetFrame(vendorId, paramId.n, p);
            case 6:
                return new ModePacket(vendorId, paramId.n, p);
            case 7:
                return new UnitModeFrame(vendorId, paramId.n, p);
            case 8:
                return new SoundField3dFrame(vendorId, paramId.n, p);
            case 9:
                return new ErrorPacket(vendorId, paramId.n, p);
            case 10:
                return new LoopFrame(vendorId, paramId.n, p);
            case 11:
                return new StatusRequestPacket(vendorId, paramId.n, p);
            case 12:
                return new VectorPacket(vendorId, paramId.n, p);
            case 13:
                return new EventPacketB(vendorId, paramId.n, p);
            case 14:
                return new TypeFrame(vendorId, paramId.n, p);
            case 15:
                return new PollFrame(vendorId, paramId.n, p);
            case 16:
                return new AckPacket(vendorId, paramId.n, p);
            case 17:
                return new EventPacketA(vendorId, paramId.n, p);
            case 18:
                return new ConfigFrame(vendorId, paramId.n, p);
            case 19:
                return new ConfigFrameAlt(vendorId, paramId.n, p);
            case 20:
                return new ModeTwentyTwoFrame(vendorId, paramId.n, p);
            case 21:
                return new SyncFrame(vendorId, paramId.n, p);
            case 22:
                return new SyncPacket(vendorId, paramId.n, p);
            case 23:
                return new ConfigPacket(vendorId, paramId.n, p);
            case 24:
                return new AckFrame(vendorId, paramId.n, p);
            case 25:
                return new LocationPacket(vendorId, paramId.n, p);
            case 26:
                return new DetectionModeFrame(vendorId, paramId.n, p);
            case 27:
                return new InfoRequestPacket(vendorId, paramId.n, p);
            case 28:
                return new PingPacket(vendorId, paramId.n, p);
            // Adding a class means a new case here and a matching entry in parsePacket's list,
            // since only listed indexes are ever built there.
            default:
                return new ToggleFrame(vendorId, paramId.n, p);
        }
    }
}
