package app.playcore.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A failed in-app review request (as com.google.android.play.core.review.ReviewException), by its Status. */
public class ReviewException extends ApiException {
    public ReviewException(Status status) {
        super(status);
    }
}
