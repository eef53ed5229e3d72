package app.playcore.tasks;

/** Completes its review task (the request's side of it). */
public final class ReviewTaskSource {
    public final ReviewTask task = new ReviewTask();
}
