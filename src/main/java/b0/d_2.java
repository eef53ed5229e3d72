package b0;

import androidx.databinding.DataBinderMapperImpl;

/** R8 name of DataBindingUtil: a = its mapper (sMapper), as binding.BindingMapper reads it. */
public final class d_2 {
    public static final DataBinderMapperImpl a = binding.BindingMapper.mapper;

    private d_2() {
    }
}
