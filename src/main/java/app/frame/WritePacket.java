package app.frame;

/**
 * The request of the PayloadCommandPacket family: the parameter byte that the family's outgoing
 * packets carry under command 0x0B of group 0x4003.
 */
public final class WritePacket {
    public static final byte commandCode = (byte) 0x06;

    private WritePacket() {
    }
}
