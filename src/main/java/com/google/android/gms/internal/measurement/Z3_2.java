package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link b4_2}).
 */
public final class Z3_2 {
    public static final Z3_2 o = new Z3_2();

    private final b4_2 flags = new b4_2();

    public b4_2 get() {
        return flags;
    }
}
