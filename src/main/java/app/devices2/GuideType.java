package app.devices2;

import deviceselect.DeviceSelectResult;

/**
 * The guide the user picked on the device option dialog: the user guide or the fitting guide. The dialog's
 * result callback reads the pick as a DeviceSelectResult, whose option (the guide's name) goes into the result.
 */
public final class GuideType extends DeviceSelectResult {
    public static final GuideType UserGuide = new GuideType("UserGuide");
    public static final GuideType FittingGuide = new GuideType("FittingGuide");

    private GuideType(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return (String) option;
    }
}
