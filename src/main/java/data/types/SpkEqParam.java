/*
 * Holds a parameter id and an int value, compared, hashed and printed by those two fields
 * together.
 */
package data.types;

public final class SpkEqParam {

    /**
     * The id of the parameter.
     */
    public final byte paramId;
    /**
     * The value of the parameter.
     */
    public final int paramValue;

    public SpkEqParam(byte paramId, int paramValue) {
        this.paramId = paramId;
        this.paramValue = paramValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpkEqParam)) return false;
        SpkEqParam param = (SpkEqParam) o;
        return (this.paramId == param.paramId)
                && (this.paramValue == param.paramValue);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, so swapping values between
        // fields changes the result.
        int re = Byte.hashCode(paramId);
        re = re*31 + Integer.hashCode(paramValue);
        return re;
    }

    @Override
    public final String toString() {

        // Masks show both fields unsigned: id -1 prints 255, and value -1 prints 4294967295
        // through the long mask.
        return "SpkEqParam(id="+(paramId&0xFF)+", value="+(paramValue&0xFFFFFFFFL)+")";
    }
}
