package app.clients;

/** A client of a remote service; the ones that send calls are {@link app.service.ServiceClient}s. */
public interface ApiClient {
}
