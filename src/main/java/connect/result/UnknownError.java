/*
 * Stateless outcome for an unclassified error. There is one shared instance, equality depends only
 * on type, and hashCode returns a constant.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class UnknownError
    extends ArrayUtilsKt {

  public static final UnknownError instance = new UnknownError();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UnknownError;
  }

  public final int hashCode() {
    return -2054574093;
  }

  public final String toString() {
    return "UnknownError";
  }

  public UnknownError() { }

}
