package tile;

/**
 * A feature tile on the dashboard: its icon, its title and the description under the title (all
 * resource ids).
 */
public final class GaiaError implements switches.SwitchLabel {
    public final int iconRes;
    public final int titleRes;
    public final Integer subtitleRes;

    public GaiaError(int iconRes, int titleRes, Integer subtitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }
}
