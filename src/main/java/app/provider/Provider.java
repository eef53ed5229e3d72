package app.provider;

/** Hands out a value when asked (a component provider). */
public interface Provider {
    Object get();
}
