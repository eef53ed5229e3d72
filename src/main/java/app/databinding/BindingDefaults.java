package app.databinding;

import androidx.databinding.DataBinderMapperImpl;

/** DataBindingUtil's mapper of layouts to binding classes (sMapper, as {@link binding.BindingMapper} reads it). */
public final class BindingDefaults {
    public static final DataBinderMapperImpl mapper = binding.BindingMapper.mapper;

    private BindingDefaults() {
    }
}
