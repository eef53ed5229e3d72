package app.playcore.errors;

import java.util.HashMap;

/**
 * The in-app review error codes (com.google.android.play.core.review.model.ReviewErrorCode): the
 * message and the constant name of each, keyed by code.
 */
public final class ReviewErrorCodes {
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        names.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
        names.put(-2, "ERROR_INVALID_REQUEST");
        names.put(-100, "ERROR_INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }
}
