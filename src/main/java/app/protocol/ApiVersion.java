/*
 * Parses an API version reply from its first three bytes: protocol version, then major and minor
 * API version. The reported GAIA version is not read separately; it is the major version.
 */
package app.protocol;

import app.binding.BindingAdapters;

public final class ApiVersion {
    public final long protocolVersion;
    public final int apiVersionMajor;
    public final int apiVersionMinor;
    public final int gaiaVersion;

    public ApiVersion(byte[] in) {
        // Reads offsets 0, 1 and 2, so the array needs at least three bytes.
        this.protocolVersion = BindingAdapters.readUInt8(in, 0, 0);
        this.apiVersionMajor = BindingAdapters.readUInt8(in, 1, 0);
        this.apiVersionMinor = BindingAdapters.readUInt8(in, 2, 0);
        // gaiaVersion always equals apiVersionMajor, and V2ApiVersionFetcher uses it to start the
        // channels.
        this.gaiaVersion = this.apiVersionMajor;
    }

    @Override
    public final String toString() {
        String text;
        int version = this.gaiaVersion;
        long protocol = this.protocolVersion;
        text = "V2ApiVersion{gaiaVersion=" + version + ", protocolVersion=" + protocol + ", apiVersionMajor=" + this.apiVersionMajor + ", apiVersionMinor=" + this.apiVersionMinor + "}";
        return text;
    }
}
