package navigation;

/**
 * The start of a predictive back gesture: where the touch is, how far the gesture has gone (0 to 1)
 * and from which edge (0 left, 1 right), as androidx.activity's BackEventCompat carries it.
 */
public final class BackEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
