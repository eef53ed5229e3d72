package app.earbud;

import android.os.Handler;
import android.os.Looper;

import app.livedata.ObservableValue;

public final class AppComponents {
    public final ObservableValue presetCache = new ObservableValue();
    /**
     * Bound to the main looper, so work posted here runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FitProvider fitProvider = new FitProvider(this);

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = presetCache;
    public final Handler b = handler;
    public final FitProvider c = fitProvider;
}
