package app.frame;

import app.packet.CommandPacket;
import data.types.HeadTracking;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

/**
 * Command packet with fixed group, command and sub-command identifiers. The first payload byte
 * selects a HeadTracking value.
 */
public abstract class EventLookupPacket extends CommandPacket {

    /**
     * The GAIA group identifier.
     */
    public static final short groupValue = 0x4003;

    /**
     * The GAIA feature identifier.
     */
    public static final byte commandValue = 0x0B;

    /**
     * The GAIA command flags.
     */
    public static final byte subCommandValue = 0x0;

    public final short group;

    public final byte command;

    public final byte subCommand;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public EventLookupPacket(int version,short vendorId,byte[] payload) {
        super( version, vendorId,payload);
        group = groupValue;
        command = commandValue;
        subCommand = subCommandValue;
    }

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public EventLookupPacket(int version,byte paramByte,byte[] payload) {
        super( version, groupValue,commandValue,subCommandValue, paramByte, payload);
        group = groupValue;
        command = commandValue;
        subCommand = subCommandValue;
    }

    @Override
    public final short getOpcode() {
        return group;
    }

    @Override
    final public byte getSubcode() {
        return command;
    }

    @Override
    final public byte getFlags() {
        return subCommand;
    }

    /**
     * Looks up the {@link HeadTracking} value whose code is the first byte of the payload.
     */
    /** findEvent, under the name the packet router (MultiplexConsumer) calls it by. */
    public final HeadTracking parse() {
        return findEvent();
    }

    public final HeadTracking findEvent() {
        // Prevents from malformed payload by checking the validity.
        final boolean valid = this.isValid();

        // null is returned for an invalid packet, a null payload, or a code that matches no value.
        HeadTracking value = null;
        if (valid) {
            final byte[] payload = this.getPayload();

            final Byte code;
            if (payload != null) {
                // When the payload is null, code stays null and no candidate can match.
                code = ArraysKt.getOrNull(payload, 0);
            } else {
                code = null;
            }

            // The first value in HeadTracking.VALUES whose code equals the byte is returned.
            final Iterator iterator = HeadTracking.VALUES.iterator();
            while (iterator.hasNext()) {
                final HeadTracking candidate = (HeadTracking) iterator.next();
                if (code != null && candidate.code == code.byteValue()) {
                    value = candidate;
                    break;
                }
            }
        }

        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        String s = super.toString();


        // The event is appended only when one was found. Otherwise the superclass text is returned
        // as is.
        final HeadTracking value = this.findEvent();
        return (value != null) ? String.format("%1$s = %2$s", s, value) : s; //$NON-NLS-1$
    }
}
