package C0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

/**
 * R8 name of the SavedStateProvider that AppCompatActivity registers under "androidx:appcompat":
 * saves the state of the activity's AppCompat delegate.
 */
public final class a_2 implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public a_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
