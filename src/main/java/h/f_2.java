package h;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.U_2;
import androidx.savedstate.SavedStateRegistry;

import app.result2.e_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * R8 name of AppCompatActivity, with the inherited members its subclass uses under their shrunken
 * names: n = addOnContextAvailableListener; r.b.c = the SavedStateRegistry's
 * registerSavedStateProvider (a provider already under that key, such as AppCompatActivity's own
 * "androidx:appcompat" one, is replaced); x = the counter of result-request codes; y.c = the
 * ActivityResultRegistry's register; t = the default view model factory, built on first use.
 */
public class f_2 extends AppCompatActivity {
    public final SavedStateController r = new SavedStateController();
    public final AtomicInteger x = new AtomicInteger();
    public final ResultRegistry y = new ResultRegistry();
    public U_2 t;

    public final void n(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The activity's saved-state registry controller: b is its registry. */
    public final class SavedStateController {
        public final Registry b = new Registry();
    }

    /** The activity's SavedStateRegistry: c = registerSavedStateProvider. */
    public final class Registry {
        public void c(String key, SavedStateRegistry.SavedStateProvider provider) {
            SavedStateRegistry registry = getSavedStateRegistry();
            registry.unregisterSavedStateProvider(key);
            registry.registerSavedStateProvider(key, provider);
        }
    }

    /** The activity's ActivityResultRegistry: c = register(key, owner, contract, callback). */
    public final class ResultRegistry {
        public e_2 c(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
            return new e_2(getActivityResultRegistry().register(key, owner, contract, callback));
        }
    }
}
