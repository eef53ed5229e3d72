package device;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.connectivity.ConnectivityStateHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The preset lists are handed on through a latest-value updater: several updates before the main
 * thread runs give one call with the newest value, and a repeat of the last value is dropped
 * unless forced.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestValueUpdaterTest {
    @Test
    public void updatesAreMergedAndRepeatsDroppedUnlessForced() {
        List<Object> delivered = new ArrayList<>();
        ConnectivityStateHolder updater = new ConnectivityStateHolder(6, value -> {
            delivered.add(value);
            return Unit.INSTANCE;
        });
        updater.update(new Integer[] {1}, false);
        updater.update(new Integer[] {2}, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        assertEquals(2, ((Integer[]) delivered.get(0))[0].intValue());

        updater.update(new Integer[] {2}, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());

        updater.update(new Integer[] {2}, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, delivered.size());
    }
}
