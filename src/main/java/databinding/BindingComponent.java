package databinding;

/** The app's binding component (androidx.databinding.DataBindingComponent) under the renamer's name. */
public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
