/*
 * Builds one of ten command packet objects from a shared CommandHeader, choosing the class by an
 * index fixed at construction. PacketHandler.parseCommand creates one instance per index, calls
 * b() on each in turn and keeps the first result whose isValid() is true.
 */
package net.ixvevel;

import app.command.TimestampPacket;
import commands.CodePacket;
import app.command.DigestCommand;
import app.command.DigestPacket;
import app.command.ExtraCapabilityT;
import app.command.NoncePacket;
import app.command.PublicKeyPacket;
import app.command.SecretPacket;
import commands.StatePacket;
import commands.TokenPacket;

import app.protocol.CommandHeader;

import kotlin.jvm.functions.Function0;

public final class ExtraPacketFactory implements i6.a_2 {
    /**
     * Values 0 to 8 select a named class; 9 and any other value, negatives included, fall to
     * DigestCommand.
     */
    public final int index;
    public final CommandHeader p;

    public ExtraPacketFactory(CommandHeader p, int index) {
        this.index = index;
        this.p = p;
    }

    @Override
    public final Object b() {
        // Each call constructs a new object, and no integer pair below repeats here or in
        // PacketFactory.
        switch (this.index) {
            case 0:
                return new TimestampPacket(2, 9, this.p);
            case 1:
                return new ExtraCapabilityT(2, 11, this.p);
            case 2:
                return new PublicKeyPacket(2, 12, this.p);
            case 3:
                return new TokenPacket(2, 15, this.p);
            case 4:
                return new SecretPacket(2, 16, this.p);
            case 5:
                return new StatePacket(2, 17, this.p);
            case 6:
                return new NoncePacket(3, 0, this.p);
            case 7:
                return new CodePacket(3, 1, this.p);
            case 8:
                return new DigestPacket(3, 2, this.p);
            default:
                return new DigestCommand(3, 3, this.p);
        }
    }
}
