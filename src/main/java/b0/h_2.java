package b0;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * androidx.databinding.ViewDataBinding under its shrunken name, with R8's member names mapped onto the
 * library's: X = inflateInternal (also public here under its own name), a0 = mapBindings (without the
 * component; the includes as IncludedLayouts or L0.j), f0 = safeUnbox, h = the root, h0 = setLifecycleOwner (both ways), G = notifyPropertyChanged (markDirty too), d0 = requestRebind,
 * i0 = setRootTag, j0 = updateLiveDataRegistration, U = executePendingBindings. A binding overrides either the
 * library's names or R8's T = executeBindings, W = hasPendingBindings, Y = invalidateAll and
 * b0(localFieldId, fieldId, object) = onFieldChange; the library's calls reach both (and W, Y the library's names). Callers outside a binding
 * also reach inflateInternal (made public here) and the root as mRoot.
 */
public abstract class h_2 extends ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public final View h;
    public final View mRoot = getRoot();
    /**
     * The binding this one is included in (the library's mContainingBinding, public here under that name; set by
     * setContainedBinding too). As in the library, requestRebind and executePendingBindings go to it, except while
     * it (or a binding it is included in) is executing its bindings: then the including binding is flushing its
     * includes by calling their executePendingBindings, and this binding executes its own.
     */
    public h_2 mContainingBinding;
    private boolean executingPendingBindings;
    private boolean settingOwner;

    protected h_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.h = root;
    }

    public static <T extends ViewDataBinding> T X(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static Object[] a0(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includedLayouts(numBindings, includes), viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return a0(root, numBindings, includes, viewsWithIds);
    }

    private static IncludedLayouts includedLayouts(int numBindings, Object includes) {
        if (!(includes instanceof L0.j)) {
            return (IncludedLayouts) includes;
        }
        L0.j merged = (L0.j) includes;
        IncludedLayouts layouts = new IncludedLayouts(numBindings);
        for (int index = 0; index < merged.layouts.length; index++) {
            if (merged.layouts[index] != null) {
                layouts.setIncludes(index, merged.layouts[index], merged.indexes[index], merged.layoutIds[index]);
            }
        }
        return layouts;
    }

    public static int f0(Integer value) {
        return safeUnbox(value);
    }

    public void h0(LifecycleOwner owner) {
        boolean outer = settingOwner;
        settingOwner = true;
        try {
            setLifecycleOwner(owner);
        } finally {
            settingOwner = outer;
        }
    }

    /**
     * Either name reaches a binding that overrides the other: the library's name (e.g. an including binding
     * handing on its owner) goes to h0 first, and h0 to the library's name, which then sets the owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (settingOwner) {
            super.setLifecycleOwner(owner);
        } else {
            h0(owner);
        }
    }

    public void G(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void markDirty(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void d0() {
        requestRebind();
    }

    public void i0(View root) {
        setRootTag(root);
    }

    public boolean j0(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public void U() {
        executePendingBindings();
    }

    public void T() {
    }

    @Override
    protected void executeBindings() {
        T();
    }

    /*
     * W/hasPendingBindings and Y/invalidateAll each reach the other name, so that a binding overriding either
     * answers a caller of either (an including binding calls its includes' W and Y); the flag ends the round
     * when a binding overrides neither.
     */
    private boolean forwarding;

    public boolean W() {
        if (forwarding) {
            return false;
        }
        forwarding = true;
        try {
            return hasPendingBindings();
        } finally {
            forwarding = false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        if (forwarding) {
            return false;
        }
        forwarding = true;
        try {
            return W();
        } finally {
            forwarding = false;
        }
    }

    public void Y() {
        if (forwarding) {
            return;
        }
        forwarding = true;
        try {
            invalidateAll();
        } finally {
            forwarding = false;
        }
    }

    @Override
    public void invalidateAll() {
        if (forwarding) {
            return;
        }
        forwarding = true;
        try {
            Y();
        } finally {
            forwarding = false;
        }
    }

    public boolean b0(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return b0(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * An included binding of this class defers to this one as above. One of the library's class is not tied to
     * this one: the library would send its executePendingBindings here while this one is executing, where it
     * only schedules another rebind, so it would never bind; it runs its own bindings when this one flushes it.
     */
    @Override
    protected void setContainedBinding(ViewDataBinding included) {
        if (included instanceof h_2) {
            ((h_2) included).mContainingBinding = this;
        }
    }

    private boolean isExecutingPendingBindings() {
        return executingPendingBindings
                || (mContainingBinding != null && mContainingBinding.isExecutingPendingBindings());
    }

    @Override
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.isExecutingPendingBindings()) {
            mContainingBinding.executePendingBindings();
            return;
        }
        boolean outer = executingPendingBindings;
        executingPendingBindings = true;
        try {
            super.executePendingBindings();
        } finally {
            executingPendingBindings = outer;
        }
    }

    /** Public here (protected in the library): the app's binder mapper tags the roots of the bindings it builds. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
