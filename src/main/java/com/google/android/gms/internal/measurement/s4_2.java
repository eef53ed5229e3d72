package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link u4_2}).
 */
public final class s4_2 {
    public static final s4_2 o = new s4_2();

    private final u4_2 flags = new u4_2();

    public u4_2 get() {
        return flags;
    }
}
