package app.parcel;

/** The version of the parcel layout that remote service calls are written in. */
public final class ParcelWriter {
    public static final int version = 1;

    private ParcelWriter() {
    }
}
