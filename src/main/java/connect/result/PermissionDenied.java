/*
 * Stateless outcome for denied permission. There is one shared instance, equality depends only on
 * the type, and hashCode always returns the same constant.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class PermissionDenied
    extends ArrayUtilsKt {

  public static final PermissionDenied instance = new PermissionDenied();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof PermissionDenied;
  }

  public final int hashCode() {
    return -1096179745;
  }

  public final String toString() {
    return "PermissionDenied";
  }

  public PermissionDenied() { }

}
