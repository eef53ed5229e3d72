package di;

import com.google.android.gms.internal.measurement.K1;

/**
 * The activity component as MainActivity reads it: a = getHiltInternalFactoryFactory(), the holder
 * of the view model keys (o) and the view model component builder (p).
 */
public interface DiComponent extends Q5.a_2 {
    K1 a();
}
