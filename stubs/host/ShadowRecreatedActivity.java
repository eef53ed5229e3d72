package host;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Stands in for the phone's activity manager where the app recreates its activity (e.g. for a new theme): the new
 * activity's window gets its first frame at once, as on a phone, while the start otherwise lets frames come at the
 * pace of its clock (Robolectric's recreate waits for that frame without moving the clock on).
 */
@Implements(Activity.class)
public class ShadowRecreatedActivity extends ShadowActivity {
    @Implementation
    @Override
    protected void recreate() {
        Handler main = new Handler(Looper.getMainLooper());
        boolean paused = ShadowChoreographer.isPaused();
        main.post(() -> {
            // the frame that is due comes, and the next ones at once until the new activity shows
            ShadowChoreographer.setPaused(false);
            ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
        });
        super.recreate();
        main.post(() -> ShadowChoreographer.setPaused(paused));
    }
}
