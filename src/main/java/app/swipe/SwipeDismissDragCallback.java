/*
 * Drives a SwipeDismissBehavior from drag callbacks. Capturing a view in N records its left edge,
 * and P, Q and k all measure against that edge: P fades the alpha with horizontal distance, k
 * clamps the position to the allowed side, and Q picks a settle target and may post a
 * DismissRunnable. Q resets activePointerId to -1 so that a new drag can be captured, and l keeps
 * the vertical position unchanged by returning the current top.
 */
package app.swipe;

import R.O_2;

import app.signal.DismissRunnable;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends a_2 {
    public int initialLeft;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * A value of -1 means no pointer holds the view; in that case b0 accepts any pointer, and
     * otherwise it accepts only this one.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        super(0);
        this.swipeBehavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final int I(View view) {
        return view.getWidth();
    }

    @Override
    public final void N(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.swipeBehavior;
            // The behavior's c is true only around the request to the parent and is reset right
            // after it.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void O(int state) {
        this.swipeBehavior.getClass();
    }

    @Override
    public final void P(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        // For example, with a width of 200 and e and f of 0.1 and 0.6, alpha stays 1 up to 20 px,
        // drops to 0 from 120 px, and at 70 px is 1 - 50/100 = 0.5.
        float startDistance = width * behavior.e;
        float endDistance = view.getWidth() * behavior.f;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    // Settles the view either off-screen (dismiss) or back at its start position.
    @Override
    public final void Q(View view, float xVelocity, float yVelocity) {
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior behavior = this.swipeBehavior;
        int targetLeft;
        l1: {
            if (xVelocity != 0.0f) {
                WeakHashMap tagMap = O_2.a;
                int isRtl;
                if (view.getLayoutDirection() == 1) {
                    isRtl = 1;
                } else {
                    isRtl = 0;
                }
                // When d is 2, a fling in either direction is accepted. When d is 0, only a fling
                // toward the layout's end is accepted (rightward in LTR, leftward in RTL), and
                // when d is 1, only the opposite direction. Any other value returns the view to
                // initialLeft without dismissing it.
                int dragDirection = behavior.d;
                if (dragDirection != 2 && (dragDirection == 0 ? isRtl != 0 ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f)
                        : dragDirection != 1 || (isRtl != 0 ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                    targetLeft = this.initialLeft;
                    dismiss = false;
                    break l1;
                }
            } else {
                // Without velocity, the view is dismissed only if dragged at least half its width:
                // a width of 300 gives 150, so an offset of 120 px settles back.
                int offset = view.getLeft() - this.initialLeft;
                float viewWidth = view.getWidth();
                behavior.getClass();
                int halfWidth = Math.round(viewWidth * 0.5f);
                if (Math.abs(offset) < halfWidth) {
                    targetLeft = this.initialLeft;
                    dismiss = false;
                    break l1;
                }
            }
            // The dismiss target is one full width from initialLeft: to the left for a leftward
            // fling, and otherwise on the side where the view already sits.
            if (!(xVelocity < 0.0f)) {
                int left = view.getLeft();
                int initial = this.initialLeft;
                if (left >= initial) {
                    targetLeft = initial + width;
                } else {
                    targetLeft = this.initialLeft - width;
                }
            } else {
                targetLeft = this.initialLeft - width;
            }
        }
        // The runnable, which carries the dismiss flag, is posted for the next animation frame
        // only when the call with the target reports true.
        if (behavior.a.o(targetLeft, view.getTop())) {
            DismissRunnable dismissRunnable = new DismissRunnable(behavior, view, dismiss);
            WeakHashMap tagMap = O_2.a;
            view.postOnAnimation(dismissRunnable);
        }
    }

    @Override
    public final boolean b0(View view, int pointerId) {
        int activePointer = this.activePointerId;
        // Capture requires a free or matching pointer and a true result from the behavior's r for
        // the view.
        return (activePointer == -1 || activePointer == pointerId) && this.swipeBehavior.r(view);
    }

    // Clamps the horizontal position according to the allowed swipe direction.
    @Override
    public final int k(View view, int left) {
        WeakHashMap tagMap = O_2.a;
        int isRtl;
        if (view.getLayoutDirection() == 1) {
            isRtl = 1;
        } else {
            isRtl = 0;
        }
        int dragDirection = this.swipeBehavior.d;
        int minLeft;
        int maxLeft;
        int width;
        // The clamp range is one width on the allowed side. With initialLeft 0 and a width of 200,
        // d of 0 keeps left within 0 to 200 in LTR and -200 to 0 in RTL, d of 1 mirrors this, and
        // any other value allows -200 to 200.
        if (dragDirection == 0) {
            if (isRtl != 0) {
                minLeft = this.initialLeft - view.getWidth();
                maxLeft = this.initialLeft;
            } else {
                minLeft = this.initialLeft;
                width = view.getWidth();
                maxLeft = width + minLeft;
            }
        } else if (dragDirection != 1) {
            minLeft = this.initialLeft - view.getWidth();
            int initial = this.initialLeft;
            maxLeft = view.getWidth() + initial;
        } else if (isRtl == 0) {
            minLeft = this.initialLeft - view.getWidth();
            maxLeft = this.initialLeft;
        } else {
            minLeft = this.initialLeft;
            width = view.getWidth();
            maxLeft = width + minLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int l(View view, int pointerId) {
        return view.getTop();
    }
}
