package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link m3_2}).
 */
public final class k3_2 {
    public static final k3_2 o = new k3_2();

    private final m3_2 flags = new m3_2();

    public m3_2 get() {
        return flags;
    }
}
