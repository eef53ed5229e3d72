package app.playcore.review;

import android.content.Context;

import app.playcore.log.PlayLogger;
import app.playcore.service.ServiceConnector;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The in-app review service client of a context: its package name, and the connector to the Play
 * Store's review service (here the library's ReviewManager from ReviewManagerFactory).
 */
public final class ReviewClient {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final ReviewManager manager;
    public final ServiceConnector connector;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.manager = ReviewManagerFactory.create(context);
        this.connector = new ServiceConnector();
    }
}
