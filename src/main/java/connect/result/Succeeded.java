/*
 * Successful outcome carrying a result string, which may be null. Two instances are equal when
 * their texts are equal, with two nulls counting as equal.
 */
package connect.result;

import kotlin.jvm.internal.Intrinsics;
import result.ArrayUtilsKt;
import app.text.Strings;

public final class Succeeded
    extends ArrayUtilsKt {

  public final String text;

  public Succeeded(String text) {
    this.text = text;
  }

  public final boolean equals(Object other) {
    // An identical reference skips the field comparison and is equal straight away.
    if (this != other) {
      if (!(other instanceof Succeeded)) return false;
      Succeeded succeeded = (Succeeded) other;
      if (!Intrinsics.areEqual(this.text, succeeded.text)) return false;
    }
    return true;
  }

  public final int hashCode() {
    String text = this.text;
    // A null text hashes to 0, which keeps this consistent with equals treating two nulls as
    // equal.
    return text == null ? 0 : text.hashCode();
  }

  public final String toString() {
    return Strings.concat(new StringBuilder("Succeeded(text="), this.text, ")");
  }

}
