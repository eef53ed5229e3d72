package databinding;

/** The renamer's name for {@link b0.h_2} (androidx.databinding.ViewDataBinding), at the end of the
 * chain of its names that {@link app.databinding.ViewDataBinding} describes, so a binding built on it
 * passes as any of them; mapBindings(root, count, includes, viewsWithIds) is b0.h_2's. */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
