package switches;

/**
 * A dashboard switch card's label (icon, title and description) as the dashboard layout's binding holds it: the
 * tile.GaiaError that the dashboard view model builds for each card. The switch card binding takes it back as that
 * class.
 */
public interface SwitchLabel {
}
