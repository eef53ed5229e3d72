package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link Q3_2}).
 */
public final class O3_2 {
    public static final O3_2 o = new O3_2();

    private final Q3_2 flags = new Q3_2();

    public Q3_2 get() {
        return flags;
    }
}
