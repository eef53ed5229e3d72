package app.profile;

/**
 * Record of one measurement step, told apart by kind. Kind 26 stands for a widget measured by a
 * chain run; the measured bounds are read by the run but not kept here.
 */
public final class WidgetMeasurement {
    public final int kind;

    public WidgetMeasurement(int kind) {
        this.kind = kind;
    }
}
