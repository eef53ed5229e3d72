package app.deps;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the shared parts of the GAIA library's manager as its kind 3 (handover) resets them. Only that kind, which nothing in the app constructs, uses this. The
 * app's own GAIA manager shares its parts through app.core.Dependencies.
 */
public final class Dependencies {
    public int attempts;
    /** The ChannelHolder. */
    public Object holder;
    /** The app.registry.ChannelRegistry of the vendor channels. */
    public Object registry;
    /** The V2ApiVersionFetcher. */
    public Object fetcher;
}
