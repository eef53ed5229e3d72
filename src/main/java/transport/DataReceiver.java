package transport;

/**
 * Receives the content of each GAIA frame read from the device: vendor (2 bytes), command (2 bytes)
 * and payload.
 */
public interface DataReceiver {
    void onDataReceived(byte[] data);
}
