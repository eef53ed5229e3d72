package app.state3;

import app.profile.MediaControl;

// Singleton holder for media control handler
public final class SharedHolder {
    public static final SharedHolder shared = new SharedHolder();

    public MediaControl handler = null;
}
