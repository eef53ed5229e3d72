package o6;

import kotlin.reflect.KProperty;

/** R8 name of kotlin.reflect.KProperty. */
public interface c_2<V> extends KProperty<V> {
}
