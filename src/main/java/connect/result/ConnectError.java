/*
 * Stateless outcome for a connection error. There is one shared instance, equality depends only on
 * type, and hashCode returns a constant.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class ConnectError
    extends ArrayUtilsKt {

  public static final ConnectError instance = new ConnectError();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof ConnectError;
  }

  public final int hashCode() {
    return 1178715987;
  }

  public final String toString() {
    return "ConnectError";
  }

  public ConnectError() { }

}
