package app.upgrade.routes;

import app.navigation.Route;

/** Holds the single companion instance ({@link Route}) of the release-note directions. */
public final class UpgradeRoutes {
    public static final Route route = new Route();

    private UpgradeRoutes() {
    }
}
