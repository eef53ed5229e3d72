package V5;

/** R8 name of javax.inject.Provider, the type of the component's providers: get(). */
public interface a_2<T> extends javax.inject.Provider<T> {
}
