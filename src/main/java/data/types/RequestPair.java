package data.types;

import app.numbers.UnsignedByte;

public final class RequestPair {

    /**
     * The request this pair of request-response is related to.
     */
    public final RequestType request;
    /**
     * Response related to the associated request.
     */
    public final UnsignedByte response;

    /**
     * Both references are kept as passed; neither is checked for null.
     */
    public RequestPair(RequestType request, UnsignedByte response) {
        this.request = request;
        this.response = response;
    }

}
