package core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * com.google.firebase.FirebaseApp as the analytics logger uses it: getInstance() is the default
 * app, checkNotDeleted() throws IllegalStateException once the app is deleted (FirebaseApp checks
 * that in getApplicationContext()), context is the app's application context.
 */
public final class AppInstance {
    public final FirebaseApp app;
    public final Context context;

    private AppInstance(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public static AppInstance getInstance() {
        return new AppInstance(FirebaseApp.getInstance());
    }

    public void checkNotDeleted() {
        this.app.getApplicationContext();
    }
}
