/*
 * Builds one of thirty command packet objects from a shared CommandHeader, choosing the class by
 * an index fixed at construction. PacketHandler.parseCommand creates one instance for every index
 * from 0 to 29, mixed with ExtraPacketFactory instances, calls b() on each in turn and keeps the
 * first result whose isValid() is true. Each case passes a pair of integers ahead of the header;
 * no pair repeats here or in ExtraPacketFactory, so each class has its own pair.
 */
package net.ixvevel;

import app.command.BooleanPacket;
import app.command.ExtraCapabilityN;
import app.command.CertificatePacket;
import app.command.ChecksumPacket;
import commands.ClearPacket;
import app.command.CounterPacket;
import app.command.DataPacket;
import app.command.ExpiryPacket;
import app.command.FlagPacket;
import app.command.HashPacket;
import commands.HashValuePacket;
import app.command.KeyPacket;
import app.command.LengthPacket;
import commands.LoopPacket;
import commands.ModeCommand;
import app.command.ParamPacket;
import commands.PayloadPacket;
import commands.ProbePacket;
import app.command.RangePacket;
import commands.ReplyPacket;
import commands.ResetCommand;
import commands.ScanPacket;
import app.command.ShortValuePacket;
import app.command.SignaturePacket;
import app.command.SizePacket;
import app.command.TaggedPacket;
import commands.TickPacket;
import app.command.TimeStampPacket;
import app.command.TimestampPacket;
import commands.TogglePacket;
import app.command.ValuePacket;

import app.protocol.CommandHeader;

import kotlin.jvm.functions.Function0;

public final class PacketFactory implements i6.a_2 {
    /**
     * Values 0 to 28 select a named class; 29, the highest index parseCommand uses, and any other
     * value build TimeStampPacket.
     */
    public final int index;
    /**
     * Shared by every object b() builds; parseCommand hands the same header to each of its
     * candidates.
     */
    public final CommandHeader p;

    public PacketFactory(CommandHeader p, int index) {
        this.index = index;
        this.p = p;
    }

    @Override
    public final Object b() {
        // Case numbers do not follow the integer pairs: index 1 builds with (3, 4) while index 2
        // builds with (2, 1). A new class needs both a case here and an entry in parseCommand's
        // list, or it is never tried.
        switch (this.index) {
            case 0:
                return new BooleanPacket(2, 0, this.p);
            case 1:
                return new SignaturePacket(3, 4, this.p);
            case 2:
                return new ResetCommand(2, 1, this.p);
            case 3:
                return new ReplyPacket(3, 5, this.p);
            case 4:
                return new ChecksumPacket(3, 6, this.p);
            case 5:
                return new ClearPacket(3, 7, this.p);
            case 6:
                return new CertificatePacket(3, 8, this.p);
            case 7:
                return new HashPacket(3, 9, this.p);
            case 8:
                return new KeyPacket(3, 10, this.p);
            case 9:
                return new HashValuePacket(3, 11, this.p);
            case 10:
                return new LengthPacket(3, 12, this.p);
            case 11:
                return new TickPacket(2, 13, this.p);
            case 12:
                return new PayloadPacket(3, 13, this.p);
            case 13:
                return new CounterPacket(3, 14, this.p);
            case 14:
                return new DataPacket(2, 2, this.p);
            case 15:
                return new ProbePacket(3, 15, this.p);
            // Indexes 16 to 21 and 23 to 25 use 127 as the first integer, unlike the 2 and 3 used
            // by the other cases.
            case 16:
                return new ValuePacket(127, 0, this.p);
            case 17:
                return new LoopPacket(127, 1, this.p);
            case 18:
                return new ModeCommand(127, 2, this.p);
            case 19:
                return new FlagPacket(127, 3, this.p);
            case 20:
                return new TogglePacket(127, 4, this.p);
            case 21:
                return new SizePacket(127, 5, this.p);
            case 22:
                return new ParamPacket(2, 14, this.p);
            case 23:
                return new ShortValuePacket(127, 6, this.p);
            case 24:
                return new TaggedPacket(127, 9, this.p);
            case 25:
                return new ScanPacket(127, 10, this.p);
            case 26:
                return new ExpiryPacket(2, 3, this.p);
            case 27:
                return new RangePacket(2, 5, this.p);
            case 28:
                return new ExtraCapabilityN(2, 7, this.p);
            default:
                return new TimeStampPacket(2, 8, this.p);
        }
    }
}
