/*
 * Stateless outcome for a cancelled operation. There is one shared instance, equality depends only
 * on type, and the hash is fixed.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class Cancelled
    extends ArrayUtilsKt {

  public static final Cancelled instance = new Cancelled();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof Cancelled;
  }

  public final int hashCode() {
    return 164580700;
  }

  public final String toString() {
    return "Cancelled";
  }

  public Cancelled() { }

}
