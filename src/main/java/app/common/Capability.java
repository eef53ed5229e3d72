package app.common;

import com.google.android.gms.common.Feature;

/**
 * A feature that a Play services call needs from the service, by name and version
 * (com.google.android.gms.common.Feature).
 */
public class Capability extends Feature {
    public Capability(String name, long version) {
        super(name, version);
    }
}
