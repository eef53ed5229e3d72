package app.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.functions.Function1;

/**
 * Follows the in-app review flow. Kind 0 receives the requested ReviewInfo and launches the flow on
 * the activity; kind 1 receives the end of the launched flow and tells the callback whether it
 * succeeded (TRUE stores the request date). A failed request is only logged.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final Activity activity;
    public final Function1 callback;
    public final int kind;

    public ReviewFlowListener(ReviewManager manager, Activity activity, Function1 callback, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                if (!task.isSuccessful()) {
                    Log.w("UserReview", "requestReviewFlow failed.", task.getException());
                    return;
                }
                this.manager.launchReviewFlow(this.activity, (ReviewInfo) task.getResult())
                        .addOnCompleteListener(new ReviewFlowListener(this.manager, this.activity, this.callback, 1));
                return;
            default:
                this.callback.invoke(Boolean.valueOf(task.isSuccessful()));
                return;
        }
    }
}
