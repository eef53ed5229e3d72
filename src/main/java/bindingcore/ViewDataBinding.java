package bindingcore;

/** The renamer's name for {@link b0.h_2} (androidx.databinding.ViewDataBinding), in the
 * chain of its names that {@link app.databinding.ViewDataBinding} describes. */
public abstract class ViewDataBinding extends app.databinding.ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
