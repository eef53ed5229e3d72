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
}
