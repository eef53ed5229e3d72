/*
 * Immutable int wrapper whose equality and hash come only from the wrapped int.
 */
package data.types;

/**
 * Value wrapper which holds an int value.
 * @property value the wrapped value.
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public final String toString() {
        // Object.toString gives the class name and an identity hash code, so two equal IntValues
        // can print different strings; the value follows in parentheses.
        return super.toString() + "("+value+")";
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean equals(Object o) {
        if (this == o) return true;
        IntValue that = (o instanceof IntValue) ? (IntValue)o : null;
        if (that == null) return false;

        return this.value == that.value;

    }

    @Override
    @SuppressWarnings("MagicNumber")
    public final int hashCode() {
        // Returning the value keeps equal objects with equal hashes.
        return value;
    }
}
