package components;

import flags.ObservableFlag;

/** Firebase's ComponentFactory as the code calls it: builds a component from the container. */
public interface ComponentFactory {
    Object create(ObservableFlag container);
}
