/*
 * Stateless outcome for a timeout. There is one shared instance, equality depends only on type,
 * and hashCode returns a fixed value.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class TimedOut
    extends ArrayUtilsKt {

  public static final TimedOut instance = new TimedOut();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof TimedOut;
  }

  public final int hashCode() {
    return -1532788948;
  }

  public final String toString() {
    return "TimedOut";
  }

  public TimedOut() { }

}
