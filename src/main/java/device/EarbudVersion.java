package device;

/** The firmware version of one earbud; toString gives its text as the device reports it. */
public final class EarbudVersion {
    public final String text;

    public EarbudVersion(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
