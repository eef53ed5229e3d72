package app.navigation;

/**
 * The companion object of the release-note screen's generated directions: the binding reads it before it builds
 * the directions itself, so it carries no state.
 */
public final class Route {
    public Route() {
    }
}
