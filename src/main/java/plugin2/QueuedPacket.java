package plugin2;

import session.SendParams;

/**
 * A packet queued for sending, with its plugin and its sending parameters.
 */
public final class QueuedPacket {

    /**
     * The plugin sending the packet.
     */
    public final Plugin plugin;

    /**
     * The associated packet to send.
     */
    public final Packet packet;
        
    /**
     * The parameters.
     */
    public final SendParams params;
    
    /**
     * The sequence number assigned by the sender.
     * <p>This field is {@code -1} while the packet has not yet been sent.
     */
    public long sequenceNumber; 

    
    /**
     * Constructor.
     * <p>It initializes the {@link #sequenceNumber} to {@code -1}.
     */
    public QueuedPacket(Plugin plugin, Packet packet, SendParams params) {
        this.plugin         = plugin;
        this.packet         = packet;
        // -1 marks a packet that has not been sent. sendPacket replaces it only after the request
        // reaches the sender's outgoing queue.
        this.sequenceNumber = -1;
       
        this.params         = params;
    }

}
