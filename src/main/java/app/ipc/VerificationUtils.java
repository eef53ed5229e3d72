/*
 * Holds one static zzi logger built with a fixed tag string.
 */
package app.ipc;

import com.google.android.play.core.review.internal.zzi;

public abstract class VerificationUtils {
  public static final zzi logger = new zzi("PhoneskyVerificationUtils");
}
