package app.profile;

/**
 * Supplies one configuration value; the implementing class's variant chooses which.
 */
public interface C_2 {
    Object a();
}
