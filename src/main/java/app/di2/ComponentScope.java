package app.di2;

/**
 * The application's injector: the singleton component implements it. HpConApp takes its
 * dependencies from the component's providers itself.
 */
public interface ComponentScope {
}
