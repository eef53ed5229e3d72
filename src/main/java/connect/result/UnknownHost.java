/*
 * Stateless outcome for a host name that did not resolve. There is one shared instance, equality
 * is by type alone, and the hash is constant.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class UnknownHost
    extends ArrayUtilsKt {

  public static final UnknownHost instance = new UnknownHost();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UnknownHost;
  }

  public final int hashCode() {
    return -1867305379;
  }

  public final String toString() {
    return "UnknownHost";
  }

  public UnknownHost() { }

}
