package app.databinding;

/** The renamer's name for data binding's DataBindingUtil as its mapper is read (as {@link binding.BindingMapper}). */
public class BindingMapper extends binding.BindingMapper {
    protected BindingMapper() {
    }
}
