/*
 * Stateless outcome for an I/O failure. There is one shared instance, equality depends only on
 * type, and hashCode returns a constant.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class IoException
    extends ArrayUtilsKt {

  public static final IoException instance = new IoException();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof IoException;
  }

  public final int hashCode() {
    return -40527084;
  }

  public final String toString() {
    return "IoException";
  }

  public IoException() { }

}
