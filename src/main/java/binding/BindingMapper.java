package binding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

/**
 * The renamer's name for data binding's DataBindingUtil as its mapper is read: mapper = DataBindingUtil.sMapper
 * (the app's generated DataBinderMapperImpl; private in the library, so read once by reflection).
 */
public class BindingMapper {
    public static final DataBinderMapperImpl mapper = readMapper();

    protected BindingMapper() {
    }

    private static DataBinderMapperImpl readMapper() {
        try {
            java.lang.reflect.Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            return (DataBinderMapperImpl) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
