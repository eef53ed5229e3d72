package app.review;

import app.common.LogSource;

/** The in-app review request after a user preset is saved; logSource names its log messages. */
public final class UserReview {
    public static final LogSource logSource = new LogSource();

    private UserReview() {
    }
}
