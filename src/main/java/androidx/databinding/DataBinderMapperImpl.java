package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper (com.dalratix.hs.hpctrl.DataBinderMapperImpl,
 * which adds the base adapters' mapper as its dependency), loaded by name when first needed.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dalratix.hs.hpctrl");
    }
}
