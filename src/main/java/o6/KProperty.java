package o6;

/**
 * kotlin.reflect.KProperty under the renamer's name; the same interface as o6.c_2.
 */
public interface KProperty<V> extends c_2<V> {
}
