package W1;

/** R8 name of Guava's ImmutableMap.Builder.DuplicateKey: a key put twice with its two values. */
public final class e_2 {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public e_2(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    /** exception(): what building the map throws. */
    public IllegalArgumentException a() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "="
                + value2);
    }
}
