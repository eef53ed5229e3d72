/*
 * Stateless outcome for something that was not found. There is one shared instance, any two
 * instances are equal, and the hash is fixed.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class NotFound
    extends ArrayUtilsKt {

  public static final NotFound instance = new NotFound();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof NotFound;
  }

  public final int hashCode() {
    return 2097444612;
  }

  public final String toString() {
    return "NotFound";
  }

  public NotFound() { }

}
