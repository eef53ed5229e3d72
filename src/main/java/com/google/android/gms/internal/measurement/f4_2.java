package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link h4_2}).
 */
public final class f4_2 {
    public static final f4_2 o = new f4_2();

    private final h4_2 flags = new h4_2();

    public h4_2 get() {
        return flags;
    }
}
