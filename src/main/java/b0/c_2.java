package b0;

/**
 * The app's binding component (androidx.databinding.DataBindingComponent) under its shrunken name; it is also of
 * the renamer's names for it, so that a binding hands it on to a base that names it otherwise.
 */
public interface c_2 extends DataBindingComponent, databinding.DataBindingComponent, databinding.BindingComponent,
        app.databinding.DataBindingComponent {
}
