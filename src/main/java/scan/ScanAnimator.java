package scan;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.D_2;

/**
 * Drives the searching animation of the scan and connect screens: two icons fade into each other
 * and back. The fragment posts animationRunnable on handler when it resumes and removes it when it
 * pauses; each step moves the two alphas (0..255, bound to the icons' alpha) and posts the next.
 */
public final class ScanAnimator {
    /** Time between two steps, in milliseconds. */
    public static final long FRAME_MILLIS = 40L;
    /** Steps for one icon to fade from fully shown to hidden. */
    public static final int FADE_STEPS = 25;
    public static final int OPAQUE = 255;

    public final D_2 primaryAlpha = new D_2(OPAQUE);
    public final D_2 secondaryAlpha = new D_2(0);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable animationRunnable = this::step;
    /** The names the connect screen posts and removes the animation by: handler and animationRunnable. */
    public final Handler view = this.handler;
    public final Runnable scanRunnable = this.animationRunnable;
    private int position;

    /**
     * Advances one step: the primary icon goes from opaque to hidden in FADE_STEPS steps and back,
     * the secondary icon shows what the primary hides.
     */
    public final void step() {
        this.position = (this.position + 1) % (2 * FADE_STEPS);
        int distance = this.position <= FADE_STEPS ? this.position : 2 * FADE_STEPS - this.position;
        int primary = OPAQUE * (FADE_STEPS - distance) / FADE_STEPS;
        this.primaryAlpha.setValue(primary);
        this.secondaryAlpha.setValue(OPAQUE - primary);
        this.handler.postDelayed(this.animationRunnable, FRAME_MILLIS);
    }
}
