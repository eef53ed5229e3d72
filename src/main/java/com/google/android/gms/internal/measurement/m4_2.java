package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link o4}).
 */
public final class m4_2 {
    public static final m4_2 o = new m4_2();

    private final o4 flags = new o4();

    public o4 get() {
        return flags;
    }
}
