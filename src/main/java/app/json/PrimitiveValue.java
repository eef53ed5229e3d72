/*
 * Wraps one non-null String, Number or Boolean as a Gson JsonElement and converts it on demand.
 * isIntegral classifies the stored number, and the getAs methods convert between forms, parsing
 * strings only when a number is asked for. equals and hashCode are kept consistent, so numerically
 * equal values of different boxed types compare and hash alike.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.internal.NumberLimits;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/// A JSON primitive (ie. a value which is neither an object nor array)
public final class PrimitiveValue extends JsonElement
{
    /**
     * Holds exactly one String, Number or Boolean, fixed by whichever constructor ran; each
     * constructor throws NullPointerException on null.
     */
    public final Serializable value;

    public PrimitiveValue(String str)
    {
        this.value = Objects.requireNonNull(str);
    }

    public PrimitiveValue(Number number)
    {
        this.value = Objects.requireNonNull(number);
    }

    public PrimitiveValue(Boolean bool)
    {
        this.value = Objects.requireNonNull(bool);
    }

    /// Whether the primitive value is an integral number
    /// @return false if the primitive value is a string or a non-integral number
    public static boolean isIntegral(PrimitiveValue primitive)
    {
        // Only exact integer types count, so Double 5.0, BigDecimal 5 and the string "5" all
        // return false.
        if (primitive.value instanceof Number) {
            final Number number = (Number) primitive.value;
            return number instanceof BigInteger
                   || number instanceof Long
                   || number instanceof Integer
                   || number instanceof Short
                   || number instanceof Byte;
        }

        return false;
    }

    /// Primitives are immutable, so the copy is this same instance
    @Override
    public PrimitiveValue deepCopy()
    {
        return this;
    }

    public BigInteger getAsBigInteger()
    {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }

        // The remaining integral types fit in a long, so widening through longValue loses nothing.
        if (isIntegral(this)) {
            return BigInteger.valueOf(getAsNumber().longValue());
        }

        // Checks the string representation before parsing it
        final String str = getAsString();
        // Reached for non-integral numbers, strings and booleans, which are converted through
        // their string form.
        return NumberLimits.parseBigInteger(str);
    }

    public Number getAsNumber()
    {
        if (value instanceof Number) {
            return (Number) value;
        }

        // The string is wrapped rather than parsed here, so a malformed number fails only when the
        // returned Number is read.
        if (value instanceof String) {
            return new LazilyParsedNumber((String) value);
        }

        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public String getAsString()
    {
        if (value instanceof String) {
            return (String) value;
        }

        if (value instanceof Number) {
            return getAsNumber().toString();
        }

        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }

        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    /// @return true if two primitives contain the same String or are fairly equal numerically
    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final PrimitiveValue otherPrimitive = (PrimitiveValue) other;

        if (value == null) {
            return otherPrimitive.value == null;
        }
        else if (isIntegral(this) && isIntegral(otherPrimitive)) {
            // Integer 5 and Long 5L both give longValue 5 and match; if either side is a
            // BigInteger, both are widened to BigInteger so that large values are not cut down to
            // a long.
            return (value instanceof BigInteger || otherPrimitive.value instanceof BigInteger)
                   ? getAsBigInteger().equals(otherPrimitive.getAsBigInteger())
                   : getAsNumber().longValue() == otherPrimitive.getAsNumber().longValue();
        }
        else if (value instanceof Number && otherPrimitive.value instanceof Number) {
            // compareTo ignores scale, so 1.0 and 1.00 are equal here, though BigDecimal.equals
            // would reject them.
            if (value instanceof BigDecimal && otherPrimitive.value instanceof BigDecimal) {
                final BigDecimal a = (value instanceof BigDecimal) ? (BigDecimal) value : NumberLimits.parseBigDecimal(getAsString());
                final BigDecimal b = (otherPrimitive.value instanceof BigDecimal) ? (BigDecimal) otherPrimitive.value : NumberLimits.parseBigDecimal(otherPrimitive.getAsString());
                return a.compareTo(b) == 0;
            }

            // Other number pairs, including integral against non-integral, compare as doubles, so
            // Integer 5 equals Double 5.0.
            final double a = value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
            final double b = otherPrimitive.value instanceof Number ? otherPrimitive.getAsNumber().doubleValue() : Double.parseDouble(otherPrimitive.getAsString());
            // Explicitly treat NaNs as equal
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        else {
            // Strings and booleans match only the same type with the same content, so "5" never
            // equals the number 5.
            return value.equals(otherPrimitive.value);
        }
    }

    /// @see equals
    @Override
    public int hashCode()
    {
        if (value == null) {
            return 31;
        }

        final long l;
        // Integral values hash their double bits, so Integer 5, Long 5L and Double 5.0 hash alike,
        // as equals needs.
        if (isIntegral(this)) {
            l = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (l ^ (l >>> 32));
        }

        // BigDecimal 1.0 and 1.00, which equals treats as equal, give the same double and so the
        // same hash.
        if (value instanceof Number) {
            l = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (l ^ (l >>> 32));
        }

        return value.hashCode();
    }
}
