package app.property.binding;

import androidx.lifecycle.A_2;

/**
 * A device property with a value per earbud, as the application's pause report reads it: values is
 * the value data of the store it views, holding an InformationState (a model.StereoValue) of Float.
 */
public class EarbudValueProperty {
    public final A_2 values;

    public EarbudValueProperty(BaseProperty store) {
        this.values = store.getValueData();
    }
}
