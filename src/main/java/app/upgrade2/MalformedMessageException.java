/*
 * Checked exception carrying the raw bytes of a message that was too short to build; toString
 * explains the failure and appends those bytes as text.
 */
package app.upgrade2;

import app.binding.BindingAdapters;

public final class MalformedMessageException extends Exception {
    /**
     * The received bytes.
     */
    public final byte[] rawBytes;

    public MalformedMessageException(byte[] bytes) {
        super();
        this.rawBytes = bytes;
    }

    @Override
    public final String toString() {
        return "Build of an UpgradeMessage failed: the byte array does not contain the minimum " +
                "required information\n" + "Received bytes: " + BindingAdapters.bytesToString(rawBytes);
    }
}
