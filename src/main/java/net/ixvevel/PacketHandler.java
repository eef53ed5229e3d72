/*
 * Decodes packets passing through a plugin connection into typed Packet objects and publishes
 * events about them. parse routes a GaiaPacket through parsePacket and a CommandHeader through
 * parseCommand, each of which builds candidates from the factory classes in a fixed order and
 * keeps the first that reports isValid(). The receive and send-failure callbacks post a parsed
 * packet, wrapped in a MultiplexConsumer or FailureEvent, to the Publisher the constructor
 * registers with the PublicationManager. sendPacket dispatches with fixed options whose clock
 * equals what getClock returns.
 */
package net.ixvevel;

import core.ParamId;

import android.util.Log;

import arrays.ArrayUtilsKt;

import callbacks.FailureEvent;

import app.packet.Packet;

import app.gaia.ErrorCode;

import app.consumers.IntSetUpdater;
import app.publish.Publisher;
import app.consumers.MultiplexConsumer;

import gaia.packet.GaiaPacket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import app.publication.manager.PublicationManager;

import app.protocol.CommandHeader;
import app.protocol.PacketHeader;
import app.protocol.PacketType;

import app.text.k_2;

import session.ConnectionContext;
import session.SendParams;

import plugin2.Plugin;

import app.compat2.AndroidCompatUtils;
import i6.q;

public final class PacketHandler extends Plugin {
    /**
     * Created with 19 and registered with the listener in the constructor; onSendResult,
     * onPacketReceived, onStart and onStop all post to it.
     */
    public final Publisher queue2;
    /**
     * Always 10000; returned by getClock and copied into the SendParams of every sendPacket call.
     */
    public final long timeout;

    public PacketHandler(int vendorId, ConnectionContext sender, PublicationManager listener) {
        super(vendorId, sender);
        this.timeout = 10000L;
        Publisher queue = new Publisher(19);
        this.queue2 = queue;
        listener.register(queue);
    }

    // Returns the first parser result that validates, or null.
    public static Packet parsePacket(int vendor, short command, byte[] payload) {
        // If more than one candidate reports valid, the earliest wins, so PayloadParserFactory 0,
        // 11 and 22 and ExtraPayloadParserFactory 3, 14 and 20 to 24 take precedence. The list
        // holds each of the 30 PayloadParserFactory indexes and each of the 25
        // ExtraPayloadParserFactory indexes once, and is rebuilt on every call.
        q[] factories = {
            new PayloadParserFactory(0),
            new PayloadParserFactory(11),
            new PayloadParserFactory(22),
            new ExtraPayloadParserFactory(3),
            new ExtraPayloadParserFactory(14),
            new ExtraPayloadParserFactory(20),
            new ExtraPayloadParserFactory(21),
            new ExtraPayloadParserFactory(22),
            new ExtraPayloadParserFactory(23),
            new ExtraPayloadParserFactory(24),
            new PayloadParserFactory(1),
            new PayloadParserFactory(2),
            new PayloadParserFactory(3),
            new PayloadParserFactory(4),
            new PayloadParserFactory(5),
            new PayloadParserFactory(6),
            new PayloadParserFactory(7),
            new PayloadParserFactory(8),
            new PayloadParserFactory(9),
            new PayloadParserFactory(10),
            new PayloadParserFactory(12),
            new PayloadParserFactory(13),
            new PayloadParserFactory(14),
            new PayloadParserFactory(15),
            new PayloadParserFactory(16),
            new PayloadParserFactory(17),
            new PayloadParserFactory(18),
            new PayloadParserFactory(19),
            new PayloadParserFactory(20),
            new PayloadParserFactory(21),
            new PayloadParserFactory(23),
            new PayloadParserFactory(24),
            new PayloadParserFactory(25),
            new PayloadParserFactory(26),
            new PayloadParserFactory(27),
            new PayloadParserFactory(28),
            new PayloadParserFactory(29),
            new ExtraPayloadParserFactory(0),
            new ExtraPayloadParserFactory(1),
            new ExtraPayloadParserFactory(2),
            new ExtraPayloadParserFactory(4),
            new ExtraPayloadParserFactory(5),
            new ExtraPayloadParserFactory(6),
            new ExtraPayloadParserFactory(7),
            new ExtraPayloadParserFactory(8),
            new ExtraPayloadParserFactory(9),
            new ExtraPayloadParserFactory(10),
            new ExtraPayloadParserFactory(11),
            new ExtraPayloadParserFactory(12),
            new ExtraPayloadParserFactory(13),
            new ExtraPayloadParserFactory(15),
            new ExtraPayloadParserFactory(16),
            new ExtraPayloadParserFactory(17),
            new ExtraPayloadParserFactory(18),
            new ExtraPayloadParserFactory(19)
        };

        // Each candidate gets a new ParamId and is fully constructed before isValid is checked, so
        // a payload no class accepts costs 55 constructions before null comes back.
        for (q factory : factories) {
            Packet p = (Packet) factory.g(vendor, new ParamId(command), payload);
            if (p.isValid()) {
                return p;
            }
        }
        // parseCommand returns this result unchanged, and parse sends a null from the GaiaPacket
        // path on to parseCommand.
        return null;
    }

    /**
     * Tries the 40 command classes built from the whole header; only when none is valid does it
     * fall back to the payload classes of parsePacket, using a command id rebuilt from the header.
     */
    public static Packet parseCommand(CommandHeader commandHeader) {
        // Same first-valid rule as parsePacket: all 30 PacketFactory and all 10 ExtraPacketFactory
        // indexes appear once, with PacketFactory 0, 2, 14 and 26 to 29 tried first.
        i6.a_2[] factories = {
            new PacketFactory(commandHeader, 0),
            new PacketFactory(commandHeader, 2),
            new PacketFactory(commandHeader, 14),
            new PacketFactory(commandHeader, 26),
            new PacketFactory(commandHeader, 27),
            new PacketFactory(commandHeader, 28),
            new PacketFactory(commandHeader, 29),
            new ExtraPacketFactory(commandHeader, 0),
            new ExtraPacketFactory(commandHeader, 1),
            new ExtraPacketFactory(commandHeader, 2),
            new PacketFactory(commandHeader, 11),
            new PacketFactory(commandHeader, 22),
            new ExtraPacketFactory(commandHeader, 3),
            new ExtraPacketFactory(commandHeader, 4),
            new ExtraPacketFactory(commandHeader, 5),
            new ExtraPacketFactory(commandHeader, 6),
            new ExtraPacketFactory(commandHeader, 7),
            new ExtraPacketFactory(commandHeader, 8),
            new ExtraPacketFactory(commandHeader, 9),
            new PacketFactory(commandHeader, 1),
            new PacketFactory(commandHeader, 3),
            new PacketFactory(commandHeader, 4),
            new PacketFactory(commandHeader, 5),
            new PacketFactory(commandHeader, 6),
            new PacketFactory(commandHeader, 7),
            new PacketFactory(commandHeader, 8),
            new PacketFactory(commandHeader, 9),
            new PacketFactory(commandHeader, 10),
            new PacketFactory(commandHeader, 12),
            new PacketFactory(commandHeader, 13),
            new PacketFactory(commandHeader, 15),
            new PacketFactory(commandHeader, 16),
            new PacketFactory(commandHeader, 17),
            new PacketFactory(commandHeader, 18),
            new PacketFactory(commandHeader, 19),
            new PacketFactory(commandHeader, 20),
            new PacketFactory(commandHeader, 21),
            new PacketFactory(commandHeader, 23),
            new PacketFactory(commandHeader, 24),
            new PacketFactory(commandHeader, 25)
        };

        for (i6.a_2 factory : factories) {
            Packet p = (Packet) factory.b();
            if (p.isValid()) {
                return p;
            }
        }

        PacketHeader packetHeader = commandHeader.header;
        int vendor = packetHeader.id;
        PacketType type = packetHeader.type;
        // A null type adds 0 instead of throwing. For example code 5, typeCode 1 and vendor 2 give
        // 5 + 128 + 1024 = 1157; the parts stay apart only while code is below 128 and typeCode
        // below 4, and the short cast keeps just the low 16 bits, so vendor 64 or above wraps.
        int typeCode = type != null ? type.code : 0;
        // Packs vendor, type and index into a single command id.
        short command = (short) (packetHeader.code + (typeCode << 7) + (vendor << 9));
        byte[] payload = commandHeader.payload;
        // The vendor argument comes from commandHeader.vendor, while the id folded into the
        // command above is packetHeader.id.
        return parsePacket(commandHeader.vendor, command, payload);
    }

    /**
     * A GaiaPacket is first tried as a raw payload; if that fails it is serialised and reread as a
     * CommandHeader, which can end in a second parsePacket with the rebuilt command id. Null or
     * any other type yields null.
     */
    public static Packet parse(plugin2.Packet p) {
        GaiaPacket pkt = p instanceof GaiaPacket ? (GaiaPacket) p : null;
        if (pkt != null) {
            short command = (short) pkt.command;
            byte[] payload = pkt.payload;
            Packet packet = parsePacket(pkt.vendor, command, payload);
            return packet == null
                    ? parseCommand(CommandHeader.fromBytes(((GaiaPacket) p).toBytes()))
                    : packet;
        }
        CommandHeader commandHeader = p instanceof CommandHeader ? (CommandHeader) p : null;
        if (commandHeader != null) {
            return parseCommand(commandHeader);
        }
        return null;
    }

    @Override
    public final long getClock() {
        return this.timeout;
    }

    @Override
    public final void onSendResult(plugin2.Packet p, ErrorCode error) {
        // sendPacket calls this with a null packet; parse then returns null, and the null check in
        // the log line avoids calling toBytes on it.
        Packet parsed = parse(p);
        if (parsed == null) {
            String name = AndroidCompatUtils.getClassDisplayName(this);
            Log.w(name, "(" + describe() + ") onFailed : unknown packet = ["
                    + ArrayUtilsKt.toHexString(p != null ? p.toBytes() : null) + "]");
            // Unrecognised packets are only logged; no FailureEvent is posted for them.
            return;
        }
        String name2 = AndroidCompatUtils.getClassDisplayName(this);
        Log.w(name2, "(" + describe() + ") onFailed : " + parsed + "}");
        Publisher messageQueue = this.queue2;
        messageQueue.post(new FailureEvent(error, 5, parsed));
    }

    @Override
    public final void onPacketReceived(plugin2.Packet p, plugin2.Packet response) {
        Packet parsed = parse(p);
        if (parsed == null) {
            String name = AndroidCompatUtils.getClassDisplayName(this);
            Log.w(name, "(" + describe() + ") onCommand : unknown packet = [" + ArrayUtilsKt.toHexString(p.toBytes()) + "]");
            return;
        }
        // Recognised packets are posted wrapped in a MultiplexConsumer with 15; unrecognised ones
        // only reach the log.
        Publisher messageQueue = this.queue2;
        messageQueue.post(new MultiplexConsumer(15, parsed));
    }

    @Override
    public final void onStart() {
        Publisher messageQueue = this.queue2;
        // onStart posts 1 and onStop posts 2, both with the same vendor.
        messageQueue.post(new IntSetUpdater(this.vendor, 1));
    }

    @Override
    public final void onStop() {
        Publisher messageQueue = this.queue2;
        messageQueue.post(new IntSetUpdater(this.vendor, 2));
    }

    public final String describe() {
        // Formats the vendor as lowercase hex, passes it with 4 through k_2.n0, then adds 0x in
        // front and a dot after; this string tags the log lines of both callbacks.
        String hex = k_2.n0(String.format("%x", Arrays.copyOf(new Object[]{Integer.valueOf(this.vendor)}, 1)), 4);
        return "0x" + hex + ".";
    }

    public final void sendPacket(plugin2.Packet packet) {
        // A null packet is never dispatched; it is reported at once through onSendResult with
        // SENDING_FAILED, which logs it as unknown.
        if (packet == null) {
            onSendResult(null, ErrorCode.SENDING_FAILED);
            return;
        }
        // Each send gets a new options object with identical settings, including a response
        // expectation and a weak reference that holds no listener.
        SendParams options = new SendParams();
        options.queueWhenHeld = false;
        options.reportFailure = false;
        options.clock = this.timeout;
        options.listener = new WeakReference<>(null);
        options.expectResponse = true;
        dispatch(packet, options);
    }
}
