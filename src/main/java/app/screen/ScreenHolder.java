package app.screen;

/**
 * Receives what the earbuds report about the phones they know and keeps it in its model.
 */
public final class ScreenHolder {
    public final ScreenModel model;

    public ScreenHolder(ScreenModel model) {
        this.model = model;
    }
}
