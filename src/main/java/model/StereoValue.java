package model;

/**
 * A value per earbud: left() and right(), each null while that side is unknown. The device properties'
 * per-side values (app.state.InformationState) extend it.
 */
public class StereoValue<T> {
    private final T left;
    private final T right;

    public StereoValue(T left, T right) {
        this.left = left;
        this.right = right;
    }

    public T left() {
        return left;
    }

    public T right() {
        return right;
    }
}
