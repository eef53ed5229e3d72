package navigation;

/**
 * The argument of the navigation callbacks that do nothing with it (CommandMapper kinds 17 to 19).
 */
public interface NavigationTarget {
}
