package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link a3_2}).
 */
public final class Y2 {
    public static final Y2 o = new Y2();

    private final a3_2 flags = new a3_2();

    public a3_2 get() {
        return flags;
    }
}
