package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement flags class (a zz* class of the version the app was built with, whose
 * phenotype flags are not read here) under its shrunken name: each flag stands at a plain default of the
 * type the code reads it as (false, 0, 0.0 or an empty string).
 */
public final class a3_2 {
    public static final PhenotypeFlag c = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag d = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag j = new PhenotypeFlag("");
    public static final PhenotypeFlag k = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag n = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag p = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag q = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag u = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag v = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag w = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag z = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag B = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag D = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag F = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag G = new PhenotypeFlag("");
    public static final PhenotypeFlag H = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag I = new PhenotypeFlag("");
    public static final PhenotypeFlag L = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag N = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag P = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag X = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag Y = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag b0 = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag d0 = new PhenotypeFlag(Long.valueOf(0L));
    public static final PhenotypeFlag e0 = new PhenotypeFlag("");
}
