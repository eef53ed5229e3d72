package app.core;

/**
 * What the parts of a GaiaManager share.
 */
public final class Dependencies {
    /** 0 while the GAIA version is not known. */
    public volatile int state;
    /** The GAIA version reported by the device, 0 while not known. */
    public volatile int gaiaVersion;
    /** The ChannelRegistry of the vendor channels. */
    public Object registry;
    /** The Publisher of the GAIA version and errors. */
    public Object corePublisher;
    /** The Publisher of the protocol properties. */
    public Object protocolPublisher;
    /** The receiver of the frames read from the device. */
    public Object profileCallback;
    /** The ConnectionContext the plugins send through. */
    public Object sessionResolver;
    /** The V2ApiVersionFetcher. */
    public Object versionFetcher;
}
