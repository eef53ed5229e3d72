package preferences;

/**
 * The app's stored settings (the object whose reads the application class makes through
 * util.SystemUtils: the colour mode and the analytics consent).
 */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();

    private AppPreferences() {
    }
}
