package flags;

import com.google.firebase.components.ComponentContainer;

import components.Qualified;

/** Firebase's ComponentContainer with the lookup by qualified type. */
public interface ObservableFlag extends ComponentContainer {
    Object get(Qualified qualified);
}
