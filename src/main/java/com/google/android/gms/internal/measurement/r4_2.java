package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link t4_2}).
 */
public final class r4_2 {
    public static final r4_2 o = new r4_2();

    private final t4_2 flags = new t4_2();

    public t4_2 get() {
        return flags;
    }
}
