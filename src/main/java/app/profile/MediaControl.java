package app.profile;

/**
 * What the view-model factory builds view models from: the application's component.
 */
public final class MediaControl {
    public final Object appComponent;

    public MediaControl(Object appComponent) {
        this.appComponent = appComponent;
    }
}
