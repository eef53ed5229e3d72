package app.databinding;

/**
 * The renamer's name for {@link b0.h_2} (androidx.databinding.ViewDataBinding); root (and mRoot, the library's
 * private name) = the root view (getRoot()).
 * The renamer's other names for it extend this one in a chain (bindingcore, binding, b0, databinding), so that a
 * binding passes between code using any two of them.
 */
public abstract class ViewDataBinding extends b0.h_2 {
    public final android.view.View root;
    public final android.view.View mRoot;

    protected ViewDataBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.mRoot = root;
    }
}
