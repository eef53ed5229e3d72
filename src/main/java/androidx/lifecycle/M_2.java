package androidx.lifecycle;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Field;

/**
 * An R8-merged class of SavedStateRegistry.SavedStateProvider lambdas under its shrunken name; kind picks
 * the body. Kind 2 (o = a NavController): the controller's saved state (NavHostFragment's
 * "navControllerState"). Kind 3 (o = a NavHostFragment): its graph id under
 * "android-support-nav:fragment:graphId", or null when it has none (the library keeps graphId private).
 */
public final class M_2 implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object o;

    public M_2(int kind, Object o) {
        this.kind = kind;
        this.o = o;
    }

    @Override
    public Bundle saveState() {
        if (kind == 2) {
            return ((NavController) o).saveState();
        }
        int graphId;
        try {
            Field field = NavHostFragment.class.getDeclaredField("graphId");
            field.setAccessible(true);
            graphId = field.getInt(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (graphId == 0) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("android-support-nav:fragment:graphId", graphId);
        return bundle;
    }
}
