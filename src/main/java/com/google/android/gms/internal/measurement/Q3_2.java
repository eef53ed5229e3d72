package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags class (a zz* class of the version the app was built with, whose
 * phenotype flags are not read here) under its shrunken name: each flag stands at a plain default of the
 * type the code reads it as (false, 0, 0.0 or an empty string).
 */
public final class Q3_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
}
