package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link g3}).
 */
public final class e3_2 {
    public static final e3_2 o = new e3_2();

    private final g3 flags = new g3();

    public g3 get() {
        return flags;
    }
}
