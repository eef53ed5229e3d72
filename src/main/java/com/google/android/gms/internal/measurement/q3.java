package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags supplier (a zz* Supplier class of the version the app was built with)
 * under its shrunken name: o = its one instance, get() = the flags it supplies ({@link s3_2}).
 */
public final class q3 {
    public static final q3 o = new q3();

    private final s3_2 flags = new s3_2();

    public s3_2 get() {
        return flags;
    }
}
