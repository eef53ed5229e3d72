package app.playcore.review;

import app.playcore.tasks.ReviewTaskSource;

/**
 * Asks the review service for a review flow and completes the task source with the ReviewInfo, or
 * with the failure.
 */
public final class RequestReviewTask implements Runnable {
    public final ReviewClient client;
    public final ReviewTaskSource resultSource;
    public final ReviewTaskSource failureSource;

    public RequestReviewTask(ReviewClient client, ReviewTaskSource resultSource, ReviewTaskSource failureSource) {
        this.client = client;
        this.resultSource = resultSource;
        this.failureSource = failureSource;
    }

    @Override
    public final void run() {
        this.client.manager.requestReviewFlow().addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                this.resultSource.task.setResult(done.getResult());
            } else {
                this.failureSource.task.setException(done.getException());
            }
        });
    }
}
