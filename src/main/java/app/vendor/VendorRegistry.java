package app.vendor;

/**
 * Holds what a GAIA handler keeps per vendor, or the collaborator its task hands work to; store is
 * typed by its user (the vendor channels by id, a result callback, a profile callback).
 */
public final class VendorRegistry {
    public final Object store;

    public VendorRegistry(Object store) {
        this.store = store;
    }
}
