/*
 * Abstract CommandPacket that only forwards its constructor arguments to the superclass.
 */
package app.frame;

import app.packet.CommandPacket;

public abstract class ExtendedPacket2 extends CommandPacket {

    public ExtendedPacket2(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
}
