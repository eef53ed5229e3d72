package app.service;

import app.clients.ApiClient;

/** A client bound to a remote service: getService gives the service's {@link ServiceProxy}. */
public interface ServiceClient extends ApiClient {
    Object getService();
}
