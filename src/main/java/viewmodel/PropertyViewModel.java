package viewmodel;

import app.property.binding.BaseProperty;

import controller.ObservableController;

/**
 * A dashboard tile's view model bound to one device property: {@link ObservableController} under
 * the name the tiles extend.
 */
public abstract class PropertyViewModel extends ObservableController {
    public PropertyViewModel(BaseProperty property) {
        super(property);
    }
}
