package app.requests;

/** Holds the remote service call (an {@link app.api.ApiRequest}) that a session sends. */
public class RequestHolder {
    public final Object request;

    public RequestHolder(Object request) {
        this.request = request;
    }
}
