package app.playcore.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.play.core.review.ReviewInfo;

/**
 * The pending result of a review-flow request (a com.google.android.gms.tasks.Task of ReviewInfo):
 * completed once by setResult or setException; listeners run when it completes.
 */
public final class ReviewTask {
    private final TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();

    public final void setResult(ReviewInfo result) {
        this.source.trySetResult(result);
    }

    public final void setException(Exception e) {
        this.source.trySetException(e);
    }

    public final Task<ReviewInfo> getTask() {
        return this.source.getTask();
    }

    public final ReviewTask addOnCompleteListener(OnCompleteListener<ReviewInfo> listener) {
        this.source.getTask().addOnCompleteListener(listener);
        return this;
    }
}
