/*
 * Implements the Play review interface by forwarding both calls to the ReviewManager in the
 * client's manager field, returning its tasks unchanged.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.playcore.review.ReviewClient;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The library's ReviewManager implementation over a review client (delegate): both calls go to the
 * client's com.google.android.play.core.review.ReviewManager.
 */
public final class ReviewManagerWrapper implements ReviewManager {
    /**
     * Its manager is read on every call, so it must be set before either method runs.
     */
    public final ReviewClient delegate;

    public ReviewManagerWrapper(ReviewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // Returns the flow's task without waiting on it.
        return this.delegate.manager.launchReviewFlow(activity, reviewInfo);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return this.delegate.manager.requestReviewFlow();
    }
}
