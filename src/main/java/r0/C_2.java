package r0;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.ArrayDeque;

/**
 * androidx.navigation.NavHostController under its shrunken name, with NavController's state under the
 * names the decompiled NavHostFragment code (app.nav.LazyDependencyFactory kind 15) reads and writes. The
 * library keeps that state private, so each property reads or writes the library's own field:
 * a = context, n = lifecycleOwner, r = lifecycleObserver, o = viewModel, g = backQueue,
 * d = navigatorStateToRestore, e = backStackToRestore, m = backStackStates, l = backStackMap,
 * f = deepLinkHandled, B = the lazy NavInflater; u_3 = the navigator provider, p(graph, args) = setGraph.
 */
public class C_2 extends NavHostController {
    public final Lazy B;

    public C_2(Context context) {
        super(context);
        this.B = (Lazy) read("navInflater$delegate");
    }

    private static Field field(String name) {
        try {
            Field field = NavController.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object read(String name) {
        try {
            return field(name).get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(String name, Object value) {
        try {
            field(name).set(this, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Context getA() {
        return (Context) read("context");
    }

    public LifecycleOwner getN() {
        return (LifecycleOwner) read("lifecycleOwner");
    }

    public void setN(LifecycleOwner owner) {
        write("lifecycleOwner", owner);
    }

    public LifecycleObserver getR() {
        return (LifecycleObserver) read("lifecycleObserver");
    }

    public Object getO() {
        return read("viewModel");
    }

    public void setO(Object viewModel) {
        write("viewModel", viewModel);
    }

    public ArrayDeque getG() {
        return (ArrayDeque) read("backQueue");
    }

    public NavigatorProvider getU_3() {
        return getNavigatorProvider();
    }

    public Bundle getD() {
        return (Bundle) read("navigatorStateToRestore");
    }

    public void setD(Bundle state) {
        write("navigatorStateToRestore", state);
    }

    public Parcelable[] getE() {
        return (Parcelable[]) read("backStackToRestore");
    }

    public void setE(Parcelable[] backStack) {
        write("backStackToRestore", backStack);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getM() {
        return (Map<String, Object>) read("backStackStates");
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, String> getL() {
        return (Map<Integer, String>) read("backStackMap");
    }

    public boolean getF() {
        return (Boolean) read("deepLinkHandled");
    }

    public void setF(boolean handled) {
        write("deepLinkHandled", handled);
    }

    public void p(NavGraph graph, Bundle startDestinationArgs) {
        setGraph(graph, startDestinationArgs);
    }
}
