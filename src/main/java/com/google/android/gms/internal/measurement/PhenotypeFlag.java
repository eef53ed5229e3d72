package com.google.android.gms.internal.measurement;

/**
 * A play-services-measurement phenotype flag (zzib in the served 21.3.0) held at a fixed default value,
 * for the shrunken flags classes (a3_2, g3, b4_2, ...): a() = the flag's value.
 */
public final class PhenotypeFlag {
    private final Object value;

    public PhenotypeFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
