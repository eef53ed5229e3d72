package app.provider;

/** Told once the provider of a deferred component is there. */
public interface ProviderListener {
    void onProvided(Provider provider);
}
