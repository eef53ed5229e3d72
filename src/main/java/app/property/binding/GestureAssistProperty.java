package app.property.binding;

import androidx.lifecycle.D_2;

/** The gesture assist property of the device: state holds a settings.GestureAssistState. */
public class GestureAssistProperty {
    public final D_2 state = new D_2();
}
