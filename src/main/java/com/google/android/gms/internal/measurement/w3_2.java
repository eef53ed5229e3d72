package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link y3_2}).
 */
public final class w3_2 {
    public static final w3_2 o = new w3_2();

    private final y3_2 flags = new y3_2();

    public y3_2 get() {
        return flags;
    }
}
