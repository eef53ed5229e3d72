package app.features;

/** A feature of a remote service API that a call needs: its name and version. */
public class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
