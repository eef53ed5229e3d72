package data.types;

import W5.j;

public final class RequestPair {

    /**
     * The request this pair of request-response is related to.
     */
    public final Request request;
    /**
     * Response related to the associated request.
     */
    public final j response;

    /**
     * Both references are kept as passed; neither is checked for null.
     */
    public RequestPair(Request request, j response) {
        this.request = request;
        this.response = response;
    }

}
