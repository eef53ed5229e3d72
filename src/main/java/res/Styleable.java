package res;

import com.dalratix.hs.hpctrl.R;

/** The styleable attribute sets of the EQ graph views (R.styleable). */
public final class Styleable {
    /** gridVerticalLineColor (0), gridCenterLineColor (1), gridBorderColor (2), gridHorizontalLineColor (3). */
    public static final int[] eqGraphGrid = R.styleable.EQGraphGridView;
    /** handleColor (0). */
    public static final int[] eqGraphHandle = R.styleable.EQGraphHandle;

    private Styleable() {
    }
}
