/*
 * Stateless outcome for a bad URL. There is one shared instance, any two BadUrl objects are equal,
 * and the hash is constant.
 */
package connect.result;

import result.ArrayUtilsKt;

public final class BadUrl
    extends ArrayUtilsKt {

  public static final BadUrl instance = new BadUrl();

  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof BadUrl;
  }

  public final int hashCode() {
    return -1060904193;
  }

  public final String toString() {
    return "BadURL";
  }

  public BadUrl() { }

}
