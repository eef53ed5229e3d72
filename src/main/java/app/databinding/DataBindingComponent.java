package app.databinding;

/** The renamer's name for the app's binding component (androidx.databinding.DataBindingComponent). */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
