/*
 * Pairs an AdauAddress with a byte payload, storing both references as given.
 */
package data.types;

public final class AddressedPayload {

    public final AdauAddress address;
    public final byte[] payload;

    public AddressedPayload(AdauAddress address, byte[] payload) {
        this.address = address;
        this.payload = payload;
    }

}
