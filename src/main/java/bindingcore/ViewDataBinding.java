package bindingcore;

/** The renamer's name for {@link b0.h_2} (androidx.databinding.ViewDataBinding). */
public abstract class ViewDataBinding extends b0.h_2 {
    protected ViewDataBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
