package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link V3_2}).
 */
public final class T3_2 {
    public static final T3_2 o = new T3_2();

    private final V3_2 flags = new V3_2();

    public V3_2 get() {
        return flags;
    }
}
