package app.devices2;

/** The guide the user picked on the device option dialog: the user guide or the fitting guide. */
public enum GuideType {
    UserGuide,
    FittingGuide
}
