package app.playcore.service;

import app.playcore.tasks.ReviewTaskSource;

/**
 * One request to the review service, run by its connector: runs the request, and fails the task
 * source when the request throws.
 */
public final class ServiceRequest implements Runnable {
    public final ServiceConnector connector;
    public final ReviewTaskSource resultSource;
    public final ReviewTaskSource failureSource;
    public final Runnable request;

    public ServiceRequest(ServiceConnector connector, ReviewTaskSource resultSource, ReviewTaskSource failureSource, Runnable request) {
        this.connector = connector;
        this.resultSource = resultSource;
        this.failureSource = failureSource;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            this.request.run();
        } catch (RuntimeException e) {
            this.failureSource.task.setException(e);
        }
    }
}
