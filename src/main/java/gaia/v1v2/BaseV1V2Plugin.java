package gaia.v1v2;

import android.util.Log;

import app.binding.BindingAdapters;

import session.ConnectionContext;

import gaia.packet.AckCode;
import gaia.packet.GaiaPacket;

import plugin2.Packet;
import plugin2.Plugin;

/**
 * Base plugin for V1/V2 GAIA packets. It dispatches received acknowledgements to the implementation and answers
 * the packets the implementation does not manage with a COMMAND_NOT_SUPPORTED acknowledgement.
 */
public abstract class BaseV1V2Plugin extends Plugin {

    /**
     * clientId and vendorInfo go to Plugin unchanged; this class keeps no state of its own.
     */
    public BaseV1V2Plugin(int clientId, ConnectionContext vendorInfo) {
        super(clientId, vendorInfo);
    }

    @Override
    public long getClock() {
        // Every V1/V2 plugin reports this same fixed value unless a subclass overrides getClock
        // again.
        return 30000L;
    }

    /**
     * <p>On this method, the packet has been only validated and can be acknowledgement packet or request or notification.</p>
     * <p>We first try to know if it is an acknowledgement packet, if it is the case, we use [GaiaPacket.getAckCode]
     * to propagate the received acknowledgement either to [onSuccess] or to [onFailure].</p>
     * <p>If the packet is not an acknowledgement packet and is a notification, it is given to the [handleNotification]
     * method where we suppose the implementation takes action. A notification that has not been managed, and any other
     * packet, is answered with a [GaiaPacket] carrying the COMMAND_NOT_SUPPORTED acknowledgement.</p>
     * @param packet the packet that had been received.
     * @param request the request related to the packet or null if it is unavailable.
     */
    @Override
    public final void onPacketReceived(Packet packet, Packet request) {

        // A packet of any other type is only logged. It is never acknowledged and never reaches
        // onSuccess, onFailure or handleNotification.
        if (!(packet instanceof GaiaPacket)) {
            Log.w("V1V2Plugin", "[onReceiveGaiaPacket] Unexpected non v1v2 packet.");
            return;
        }

        GaiaPacket gaia = (GaiaPacket) packet;
        // A request of another type is passed on as null, so implementations must accept a null
        // request.
        GaiaPacket gaiaRequest = (request instanceof GaiaPacket) ? (GaiaPacket) request : null;

        // Acknowledgements are never answered. Any ack code other than SUCCESS, including an
        // unknown one, goes to onFailure.
        if (gaia.isAck) {
            if (gaia.getAckCode() == AckCode.SUCCESS) {
                onSuccess(gaia, gaiaRequest);
            } else {
                onFailure(gaia, gaiaRequest);
            }
        } else {
            int command = gaia.command;
            byte[] payload = gaia.payload;

            // 0x4003: notification command
            if (command == 16387) {

                // Returning false means the implementation did not take charge of the reply. The
                // manager then sends exactly one COMMAND_NOT_SUPPORTED acknowledgement.
                if (!handleNotification(gaia)) {
                    Log.i("V1V2Plugin", "Notification not managed by implementation, manager sends COMMAND_NOT_SUPPORTED acknowledgement, received bytes= " + BindingAdapters.bytesToString(payload));
                    AckCode ackCode = AckCode.COMMAND_NOT_SUPPORTED;

                    // The acknowledgement is built from the received packet, so it answers that
                    // same command.
                    GaiaPacket ackNotificationToSend = new GaiaPacket(gaia, ackCode);
                    send(ackNotificationToSend);
                }

            } else {
                // Every request that is neither an ack nor command 0x4003 is refused here.
                // Subclasses have no hook to handle it.
                Log.i("V1V2Plugin", "Packet has not been managed by implementation, manager sends COMMAND_NOT_SUPPORTED acknowledgement, received bytes= " + BindingAdapters.bytesToString(payload));

                AckCode ackCode = AckCode.COMMAND_NOT_SUPPORTED;
                GaiaPacket ackNotificationToSend = new GaiaPacket(gaia, ackCode);
                send(ackNotificationToSend);
            }

        }
    }

    /**
     * Called when a [GaiaPacket] is received and is an acknowledgement with a success status in its ack code.
     * @param acknowledgement the acknowledgement packet received.
     * @param request the GAIA_V1 packet used in the related request to this acknowledgement or null if it is unavailable.
     */
    public abstract void onSuccess(GaiaPacket acknowledgement, GaiaPacket request);

    /**
     * Called when a [GaiaPacket] is received and is an acknowledgement with an ack code
     * different from [AckCode.SUCCESS].
     * @param acknowledgement the acknowledgement packet received.
     * @param request the GAIA_V1 packet used in the related request to this acknowledgement or null if it is unavailable.
     */
    public abstract void onFailure(GaiaPacket acknowledgement, GaiaPacket request);

    /**
     * Called when a GAIA_V1 packet received was not an acknowledgement (see [onSuccess] and [onFailure]) but a
     * notification.
     * @param notification the packet received.
     * @return <code>true</code> if the implementation of the packet is responsible for sending an acknowledgement and
     * <code>false</code> if this manager must acknowledge the notification with status code `COMMAND_NOT_SUPPORTED`.
     */
    public abstract boolean handleNotification(GaiaPacket notification);
}
