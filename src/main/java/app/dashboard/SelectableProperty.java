package app.dashboard;

/**
 * A dashboard feature card's view model as the dashboard layout's binding holds it: the SoundModeViewModel of a
 * switch card, the sound mode card or the noise control card. The card bindings take it back as that class.
 */
public interface SelectableProperty {
}
