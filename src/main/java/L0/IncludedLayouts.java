package L0;

/** The renamer's name for the IncludedLayouts role of {@link j} (ViewDataBinding.IncludedLayouts). */
public class IncludedLayouts extends j {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
