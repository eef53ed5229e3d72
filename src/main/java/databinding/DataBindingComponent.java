package databinding;

/** The app's binding component (androidx.databinding.DataBindingComponent) under the renamer's name. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
