package app.api;

/** A remote service call waiting to be sent: its payload (an {@link ApiPayload}, or null when the call has none). */
public class ApiRequest {
    public final Object payload;

    public ApiRequest(Object payload) {
        this.payload = payload;
    }
}
