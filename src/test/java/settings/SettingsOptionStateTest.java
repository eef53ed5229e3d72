/*
 * Two Robolectric tests drive settings holders with callbacks that record what they receive. The
 * ConnectivityStateHolder starts disabled at DISABLED_ALPHA and drops clicks. After
 * setEnabled(true) its alpha becomes 1.0, and a click passes the view's id to the callback and to
 * checkedId. With setSilent(true), setSelection updates checkedId without calling the callback. In
 * this test, CheckedStateHolder calls its callback only when the incoming state differs from
 * checked, and stores the new state.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import app.settings.CheckedStateHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.ConnectivityStateHolder;

/**
 * Option groups and switches on the settings screens: the user's choice is passed on, a value the
 * device reports is only shown, and a disabled group ignores taps.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsOptionStateTest {

    @Test
    public void optionGroupPassesOnOnlyTheUsersChoiceWhileEnabled() {
        List<Object> chosen = new ArrayList<>();
        // The callback records every id it is given, so the list shows exactly what was passed on.
        ConnectivityStateHolder group = new ConnectivityStateHolder(7, id -> {
            chosen.add(id);
            return Unit.INSTANCE;
        });
        View option = new View(RuntimeEnvironment.getApplication());
        // The view's id is the value a click passes on.
        option.setId(42);

        // While the group is still disabled, the click is dropped.
        group.onViewClick(option);
        assertTrue(chosen.isEmpty());
        assertEquals(ConnectivityStateHolder.DISABLED_ALPHA, (Float) group.alpha.getValue(), 0f);

        group.setEnabled(true);
        assertEquals(1.0f, (Float) group.alpha.getValue(), 0f);
        group.onViewClick(option);
        assertEquals(List.of(42), chosen);
        assertEquals(42, group.checkedId.getValue());

        // A value reported by the device is shown without being sent back.
        group.setSilent(true);
        // Silent mode lets the value the device reports reach checkedId without calling the
        // callback.
        group.setSelection(7);
        assertEquals(7, group.checkedId.getValue());
        assertEquals(List.of(42), chosen);
    }

    @Test
    public void switchPassesOnEachChangeOnce() {
        List<Object> changes = new ArrayList<>();
        CheckedStateHolder holder = new CheckedStateHolder(value -> {
            changes.add(value);
            return Unit.INSTANCE;
        });
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        // Starting from FALSE, an unchecked event is no change.
        holder.checked.setValue(Boolean.FALSE);

        holder.onCheckedChanged(box, false);
        assertTrue(changes.isEmpty());
        holder.onCheckedChanged(box, true);
        // A repeated TRUE matches the stored state, so it is not passed on again.
        holder.onCheckedChanged(box, true);
        assertEquals(List.of(Boolean.TRUE), changes);
        assertEquals(Boolean.TRUE, holder.checked.getValue());
    }
}
