package b0;

import androidx.databinding.DataBinderMapperImpl;

/**
 * The renamer's name for data binding's DataBindingUtil as its mapper is read: a (and sMapper, the library's
 * name) = DataBindingUtil.sMapper (the app's generated DataBinderMapperImpl, as {@link binding.BindingMapper}
 * reads it).
 */
public final class DataBindingUtil {
    public static final DataBinderMapperImpl a = binding.BindingMapper.mapper;
    public static final DataBinderMapperImpl sMapper = a;

    private DataBindingUtil() {
    }
}
